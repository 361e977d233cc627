/*
 * Sealed root for contact screen states, each of which is also a ListItem.
 */
package app.contact

import app.matches.listing.ListItem

sealed class ContactStateBase(
): ListItem
