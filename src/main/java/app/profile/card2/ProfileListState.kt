/*
 * Models profile list states: idle, a plain item update, and an initial load that also carries an
 * Int scroll target.
 */
package app.profile.card2

import app.matches.listing.ListItem

sealed interface ProfileListState {
    object IdleListState:ProfileListState
    data class UpdateUI(
        val displayableItem: List<ListItem>
    ):ProfileListState

    data class InitialLoadedState(
        val scrollToDisplayableItem: Int,
        val displayableItem: List<ListItem>
    ):ProfileListState
}
