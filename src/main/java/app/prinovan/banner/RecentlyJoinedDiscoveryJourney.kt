/*
 * Handles the viewed and unviewed recently-joined discovery types and builds a key from the tab,
 * screen and profile type that canHandle records.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class RecentlyJoinedDiscoveryJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_recentlyjoined_banner"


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
        return  metaData.profileType == ProfileTypeConstants.discovery_recently_joined_viewed ||
                metaData.profileType == ProfileTypeConstants.discovery_recently_joined_unviewed
    }

    private fun buildPageName(): String{
        with(StringBuilder()){
            // No separator follows the tab here; the "_" comes from the type block. So tab T,
            // screen S and an unviewed type give "T_recently_joined_S_unviewed".
            tab?.let {
                append(it.value)
            }
            if (profileType != null) {
                append("_")
                append("recently_joined")
            }
            screen?.let {
                append("_")
                append(it.value)
            }
            append("_")
            // Unlike the premium keys, the fallback here is "viewed": only a type whose string
            // form contains "unviewed" gets that suffix. A null type, stringified as "null", ends
            // in "_viewed".
            if (profileType.toString().contains("unviewed")) {
                append("unviewed")
            } else {
                append("viewed")
            }
            return this.toString()
        }
    }
}
