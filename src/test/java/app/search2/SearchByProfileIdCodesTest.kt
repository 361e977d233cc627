/*
 * Sends SearchByProfileIdPresenter's handleResponse a series of four-string combinations and logs
 * each callback it reaches in calls. The assertions then fix both which callbacks fire and their
 * order. JUnit builds a new test instance per test, so each one starts with an empty log.
 */
package app.search2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The server codes of AppConstants, as the search-by-id presenter branches on them. */
class SearchByProfileIdCodesTest {

    private val calls = mutableListOf<String>()
    private val presenter = SearchByProfileIdPresenter(object : SearchResultCallback {
        override fun onLogout() { calls += "logout" }
        override fun onProfileFound() { calls += "found" }
        override fun onOwnProfileSearched() { calls += "own" }
        override fun onProfileHidden() { calls += "hidden" }
        override fun onProfileHiddenByMember() { calls += "hiddenByMember" }
        override fun onProfileHiddenBySystem() { calls += "hiddenBySystem" }
        override fun onProfileDeactivated() { calls += "deactivated" }
        override fun onInvalidInput() { calls += "invalid" }
        override fun onEmptyLanguage(id: String) { calls += "emptyLanguage" }
        override fun onEmptyProfileId() { calls += "emptyId" }
        override fun onLanguageSelected(language: String?, id: String) { calls += "language" }
    })

    @Test
    fun statusOneOhOneWithNinetyEightLogsOutAndStillReadsTheReason() {
        // One response reaches two callbacks: "98" first logs out, and then the last argument
        // still gets read as invalid input.
        presenter.handleResponse("101", null, "98", "missing_parameter")
        assertEquals(listOf("logout", "invalid"), calls)
    }

    @Test
    fun statusOneOhOneGivesTheDeactivationReason() {
        // With status 101, the third argument picks the callback, and an unknown value such as
        // "other" ends in invalid input.
        presenter.handleResponse("101", null, "profile_deactivated_by_member", "invalid_data")
        presenter.handleResponse("101", null, "profile_hidden_by_system", "invalid_data")
        presenter.handleResponse("101", null, "other", "invalid_data")
        assertEquals(listOf("deactivated", "hiddenBySystem", "invalid"), calls)
    }

    @Test
    fun sixOhOneIsAProfileItsMemberHid() {
        // Status 601 means hidden by the member. With status 200, a "N" second argument gives
        // found and "Y" gives hidden.
        presenter.handleResponse("601", null, null, "profile_hidden_by_member")
        presenter.handleResponse("200", "N", null, "SH123")
        presenter.handleResponse("200", "Y", null, "SH123")
        assertEquals(listOf("hiddenByMember", "found", "hidden"), calls)
    }
}
