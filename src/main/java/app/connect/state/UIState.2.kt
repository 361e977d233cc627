package app.connect.state

import app.matches.listing.ListItem

/**
 * As a data class, equality compares the list element by element.
 */
data class UIState(
    val list: List<ListItem>
) {

}
