/*
 * Stateless singleton list item that marks the position of the static filter row.
 */
package adapter.delegates

import app.matches.listing.ListItem

object FilterSection : ListItem
