/*
 * Gives the ignored list's journey its tracking params. The source page is searchresult, the
 * target is mobile_profile and the banner is app_ignored_banner, and the event location is built
 * from the tab and the screen.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

/** The ignored list's journey, named like BlockedBanner's: "[<tab>_]ignored_profile[_<screen>]". */
class IgnoredProfileBanner : BasePrinoVanHandler() {

  private var tab: TAB? = null

  private fun buildName(): String {
    val builder = StringBuilder()
    tab?.let {
      builder.append(it.value)
      builder.append("_")
    }
    builder.append("ignored_profile")
    screen?.let {
      builder.append("_")
      builder.append(it.value)
    }
    return builder.toString()
  }

  override fun getSourcePage(): String = "searchresult"

  override fun getTargetPage(): String = "mobile_profile"

  override fun getTrackingKey(): String = buildName()

  override fun getBannerName(): String = "app_ignored_banner"

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    // The tab is stored even when this returns false. create reads it through getTrackingKey, so
    // canHandle has to run first. With tab value T and screen value S the key is
    // T_ignored_profile_S.
    tab = metaData.tab
    return metaData.profileType == ProfileTypeConstants.ignored
  }
}
