/*
 * Handles the three premium discovery profile types unless the injected experiment bucket is B,
 * and builds its tracking key from the tab, screen and profile type. canHandle stores the tab and
 * profile type in fields before answering, so getTrackingKey reflects the last metadata checked
 * and must follow canHandle.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class PremiumMatchesJourney(
    private val promoteMyProfileExperiment: Provider<ExperimentBucket>
) : BasePrinoVanHandler() {

    override fun getBannerName() = "app_premiummatches_banner"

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
        profileType = metaData.profileType
        tab =  metaData.tab
        // The bucket is read through the Provider on every call, so a change applies at the next
        // check. The fields above are overwritten even when this returns false.
        return promoteMyProfileExperiment.get() != ExperimentBucket.B &&
                ( metaData.profileType == ProfileTypeConstants.discovery_premium_viewed ||
                        metaData.profileType == ProfileTypeConstants.discovery_premium_unviewed ||
                        metaData.profileType == ProfileTypeConstants.discovery_premium)
    }

    private fun buildPageName(): String{
        with(StringBuilder()){
            tab?.let {
                append(it.value)
            }
            if (profileType != null) {
                append("_")
                append("premium")
                append("_")
                append("matches")
            }
            screen?.let {
                append("_")
                append(it.value)
            }
            append("_")
            // For tab T and screen S, a type whose string form contains "viewed" but not
            // "unviewed" yields "T_premium_matches_S_viewed"; any other type ends in "_unviewed".
            if (!profileType.toString().contains("unviewed") && profileType.toString().contains("viewed")) {
                append("viewed")
            } else {
                append("unviewed")
            }
            return this.toString()
        }
    }
}
