/*
 * Defines what the profile list screen draws: either a loading state, or rows with optional tab
 * counts and a see-all flag.
 */
package app.profile.list2

import app.matches.listing.ListItem
import app.tabcount.TabInfo

sealed class ProfileListState {
    data class UpdateUI(
        val displayableItem: List<ListItem>,
        val tabInfo: TabInfo? = null,
        val showSeeAll: Boolean = true
    ) : ProfileListState()

    object Loading : ProfileListState()
}
