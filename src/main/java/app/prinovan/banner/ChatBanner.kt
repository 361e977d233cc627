/*
 * Maps profile opens from the chat screen to a fixed chat tracking key and to the profile page.
 * The source page is taken from the journey already recorded; the tracking key and banner name are
 * fixed.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class ChatBanner : BasePrinoVanHandler() {

    companion object {}

    private val eventName = "chat"
    private val pageName = "mobile_profile"

    /**
     * Any event source containing daily5 is reported as daily-recommendations. Every other source,
     * including an empty one, is reported as chat.
     */
    private fun resolveSourceName(existingPrinoVan: TrackingParams): String {
      return if (existingPrinoVan.eventSource.contains("daily5")) {
        "daily-recommendations"
      } else {
        "chat"
      }
    }

    override fun getSourcePage(): String {
        // Depends on the inherited existingPrinoVan, so it reflects the journey being
        // extended, not this banner.
        return resolveSourceName(existingPrinoVan)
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
        return metaData.screenID == SCREEN.CHAT && metaData.profileType == ProfileTypeConstants.chat
    }

}
