/*
 * Handles unread recent-chat profiles on the unread-recent-chat screen. Each getTrackingKey call
 * builds a fresh key from the tab stored by canHandle and the screen value.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class UnreadRecentChatJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "chatnow"

    private val section = "searchresult"

    private val platform = "mobile_profile"

    private var tab: TAB? =null

    override fun getSourcePage(): String = section

    override fun getTargetPage(): String = platform

    override fun getTrackingKey(): String {
        // Tab T and screen S give "T_unread_recent_chat_S"; with neither set the key is
        // "unread_recent_chat".
        with(StringBuilder()){
            tab?.let {
                append(it.value)
                append("_")
            }
            append("unread_recent_chat")
            screen?.let {
                append("_")
                append(it.value)
            }
            return this.toString()
        }
    }

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // The tab is stored before the check, so canHandle must run before the key is read.
        tab = metaData.tab
        return metaData.screenID == SCREEN.UNREAD_RECENT_CHAT && metaData.profileType == ProfileTypeConstants.unread_recent_chat
    }

}
