package app.connect.state

import app.matches.listing.ListItem

/**
 * The chat window's message list (ChatListViewModel's state, which ChatListView renders). As a data class, equality
 * compares the list element by element.
 */
data class ChatListUiState(
    val list: List<ListItem>
) {

}
