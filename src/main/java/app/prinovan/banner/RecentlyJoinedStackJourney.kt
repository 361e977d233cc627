/*
 * Handles recently-joined profiles on the stacked screen with fixed values, reporting the page
 * "matches-new_matches_unviewed_stack" from "searchresult" to "mobile_profile".
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class RecentlyJoinedStackJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_preferred_banner"

    private val page = "matches-new_matches_unviewed_stack"
    private val section = "searchresult"
    private val platform = "mobile_profile"

    override fun getTrackingKey(): String = page
    override fun getTargetPage(): String = platform
    override fun getSourcePage(): String = section

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // Both the screen and the type must match; recently-joined profiles on other screens go to
        // later handlers.
        return metaData.screenID == SCREEN.STACKED && metaData.profileType == ProfileTypeConstants.recently_joined

    }



}
