/*
 * Routes a tab selection to the inbox or matches tracker by comparing the tab name with the string
 * forms of the TAB constants; a null or unmatched name, or a tab without a screen, tracks nothing.
 */
package tracking2

import app.matches.tabs.ProfileListTab
import com.zalvara.android.tracking.metadata.TAB

class TabTrackingRouter(
    private val inboxTabTracking: InboxTabTracking,
    private val matchesTabTracking: MatchesTabTracking
) {

    fun trackTabSelection(tabName: String?, currentTab: ProfileListTab) {
        when (tabName) {
            TAB.INVITATIONS.toString() -> {
                currentTab.screen?.let { inboxTabTracking.trackScreen(it) }
            }

            TAB.MATCHES.toString() -> {
                currentTab.screen?.let { matchesTabTracking.trackScreen(it) }
            }
        }
    }
}
