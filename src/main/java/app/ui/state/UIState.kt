/*
 * Screen state: the items to list and a loading flag.
 */
package app.ui.state

import app.matches.listing.ListItem

data class UIState(
    val displayableItems: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
)
