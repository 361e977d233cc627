/*
 * Records the current time in a preference when an inbox tab is selected. RECEIVED and ACCEPTED
 * each write their own key, and every other screen writes nothing.
 */
package app.inbox.card

import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

class PreferenceUpgradeTimer(private val preferenceUtil: PreferenceUtil, private val dateProvider: IDateProvider) : ScreenListener {
    override fun onScreenSelected(screen: INBOX_SCREEN) {
        when (screen) {
            INBOX_SCREEN.RECEIVED -> {
                // currentTimestamp is scaled by 1000 before storage, so a provider value of 1700
                // is stored as 1700000. Any reader of either key gets this scaled value.
                preferenceUtil.setPreference("INBOX_UPGRADE_TIMER", dateProvider.currentTimestamp * 1000)
            }
            INBOX_SCREEN.ACCEPTED -> {
                preferenceUtil.setPreference("ACCEPTED_UPGRADE_TIMER", dateProvider.currentTimestamp * 1000)
            }
            else -> {}
        }
    }
}
