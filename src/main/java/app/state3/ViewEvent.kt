/*
 * One-off effects from the view model: loaded list items, selection count, accepted count, error
 * text, or closing the layer.
 */
package app.state3

import app.matches.listing.ListItem

sealed class ViewEvent {
    data class OnProfilesLoaded(
        val displayableItems: List<ListItem>,
    ) : ViewEvent()

    data class OnProfileSelectionUpdated(val count: Int) : ViewEvent()
    data class OnProfilesAccepted(val acceptedProfileCount: Int = 0) : ViewEvent()
    data class Error(val msg: String = "") : ViewEvent()
    data object CloseLayer : ViewEvent()
}
