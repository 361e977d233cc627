/*
 * Handles the same three premium discovery types as PremiumMatchesJourney but without the
 * experiment check, so when both are listed, the earlier one wins whenever it matches. canHandle
 * records the tab and profile type that the tracking key later reads.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class PromotedListJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_promoted_list_banner"


    private var tab: TAB? = null

    private val section = "searchresult"

    private val platform = "mobile_profile"

    private var profileType: ProfileTypeConstants? =null

    override fun getTrackingKey(): String {
        return buildPageName()
    }

    override fun getTargetPage(): String = platform
    override fun getSourcePage(): String = section


    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // These fields are stored before the check, so a non-matching call still replaces the
        // previous tab and type.
        profileType = metaData.profileType
        tab =  metaData.tab
        return   metaData.profileType == ProfileTypeConstants.discovery_premium_viewed ||
                metaData.profileType == ProfileTypeConstants.discovery_premium_unviewed ||
                        metaData.profileType == ProfileTypeConstants.discovery_premium
    }

    private fun buildPageName(): String{
        with(StringBuilder()){
            tab?.let {
                append(it.value)
                append("_")
            }
            if (profileType != null) {
                append("promoted")
                append("_")
                append("matches")
            }
            screen?.let {
                append("_")
                append(it.value)
            }
            append("_")
            // For tab T and screen S, a viewed type yields "T_promoted_matches_S_viewed". Without
            // a tab this key has no leading underscore, unlike the premium key.
            if (!profileType.toString().contains("unviewed") && profileType.toString().contains("viewed")) {
                append("viewed")
            } else {
                append("unviewed")
            }
            return this.toString()
        }
    }
}
