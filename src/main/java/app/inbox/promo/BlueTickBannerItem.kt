/*
 * Data-free singleton list entry; the blue tick delegate matches it by type.
 */
package app.inbox.promo

import app.matches.listing.ListItem

object BlueTickBannerItem : ListItem
