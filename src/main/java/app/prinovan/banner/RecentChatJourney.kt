/*
 * Handles recent-chat profiles on the recent-chat screen and names the page from the tab stored by
 * canHandle plus the screen value.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class RecentChatJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "chatnow"

    private var tab: TAB? = null
    private val section = "searchresult"
    private val platform = "mobile_profile"
    /**
     * The page name is rebuilt on every read, so it follows the latest tab and screen.
     */
    private val pageName: String get() = buildPageName()

    private fun buildPageName(): String {
        // With tab T and screen S the key is "T_recent_chat_S"; with neither set it is just
        // "recent_chat".
        with(StringBuilder()){
            tab?.let {
                append(it.value)
                append("_")
            }
            append("recent_chat")
            screen?.let {
                append("_")
                append(it.value)
            }
            return this.toString()
        }
    }

    override fun getTrackingKey(): String {
        return pageName
    }

    override fun getSourcePage() = section


    override fun getTargetPage() = platform

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        tab = metaData.tab
        return metaData.screenID == SCREEN.RECENT_CHAT && metaData.profileType == ProfileTypeConstants.recent_chat
    }

}
