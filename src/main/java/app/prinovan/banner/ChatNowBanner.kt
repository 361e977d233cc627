/*
 * Handles every profile opened from the active chat screen, whatever its profile type. It reports
 * searchresult as the source, the profile page as the target and chat as the key.
 */
package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN

class ChatNowBanner : BasePrinoVanHandler() {

    private val eventName = "chat"
    private val sourceName = "searchresult"
    private val pageName = "mobile_profile"

    override fun getSourcePage(): String {
        return sourceName
    }

    override fun getTargetPage(): String {
        return pageName
    }

    override fun getTrackingKey(): String {
        return eventName
    }

    override fun getBannerName(): String {
        return "chatnow"
    }

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.ACTIVE_CHAT
    }
}
