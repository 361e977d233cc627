/*
 * Holds either the items to render or the empty-list state.
 */
package inbox.listing.viewmodel

import app.matches.listing.ListItem

sealed class ProfileListUi {
    data class UpdateUI(val displayableItem: List<ListItem>) : ProfileListUi()
    object Empty : ProfileListUi()
}
