/*
 * Handles any profile-screen metadata with fixed values: key and source page "profile", target
 * "mobile_profile". Since it matches every profile-screen call, ReceivedInboxJourney is reached
 * only if it precedes this handler in the dispatcher list.
 */
package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN

class ProfileScreenJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_newmatches_profile"

    private val page = "profile"
    private val platform = "mobile_profile"
    private val section = "profile"

    override fun getSourcePage(): String = section
    override fun getTargetPage(): String = platform
    override fun getTrackingKey(): String = page

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.PROFILE
    }
}
