/*
 * Declares a stateless singleton ListItem, whose data-object form gives it a readable toString.
 */
package app.chat.delegates

import app.matches.listing.ListItem

data object ChatMyMatchesCarousel : ListItem
