/*
 * Handles recent-visitor profiles on any screen, building its key from the tab recorded by
 * canHandle and the screen value.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class RecentVisitorsJourney : BasePrinoVanHandler() {



    override fun getBannerName() = "app_recentvisitor_banner"


    private var tab: TAB? = null

    private val section = "searchresult"

    private val platform = "mobile_profile"

    override fun getTrackingKey(): String {
        return buildPageName()
    }

    override fun getTargetPage(): String = platform
    override fun getSourcePage(): String = section


    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        // The tab is set before the type check, so even a non-matching call replaces the tab used
        // by the next key.
        tab =  metaData.tab
        return    metaData.profileType == ProfileTypeConstants.recent_visitors
    }

    private fun buildPageName(): String{
        // Tab T and screen S give "T_recent_visitors_S"; a missing tab or screen drops its part
        // along with its underscore.
        with(StringBuilder()){
            tab?.let {
                append(it.value)
                append("_")
            }
            append("recent_visitors")
            screen?.let {
                append("_")
                append(it.value)
            }
            return this.toString()
        }
    }

}
