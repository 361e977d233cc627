package app.ui.state

import profiles.ListItem

/**
 * Defaults describe an empty list that is not loading, the state before any data arrives.
 */
data class UIState(
    val displayableItems: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
)
