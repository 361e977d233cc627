/*
 * Screen contract for search results: progress display, opening a member's profile by login, and
 * keyword and show-more option state.
 */
package app.search

import app.ixbenor.ui.IxbeNorActions
import app.ixbenor.ui.IxbeNorListener

interface SearchResultsView : IxbeNorListener, IxbeNorActions {
    fun showProgress()
    fun hideProgress()
    fun openMemberProfile(memberLogin: String)
    fun updateSearchOptions(hasKeyword: Boolean, canShowMore: Boolean)
}
