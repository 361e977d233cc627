/*
 * List entry for an inbox promo banner: image to show and page to open.
 */
package app.inbox.promo

import app.matches.listing.ListItem

data class InboxPromoBanner(
    val imgUrl: String,
    val openPageUrl: String,
) : ListItem
