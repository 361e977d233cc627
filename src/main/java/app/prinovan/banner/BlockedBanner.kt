/*
 * Supplies tracking names for blocked profiles opened from search results and sent to the profile
 * page. canHandle must run before getTrackingKey, because canHandle stores the tab that the key is
 * built from.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class BlockedBanner : BasePrinoVanHandler() {

  private var tab: TAB? = null

  /**
   * With a tab of T and a screen of S, the key is T_blocked_profile_S. A null tab or inherited
   * screen drops that part along with its underscore, so with neither set the key is just
   * blocked_profile.
   */
  private fun buildBlockedName(): String {
    val builder = StringBuilder()
    tab?.let {
      builder.append(it.value)
      builder.append("_")
    }
    builder.append("blocked_profile")
    screen?.let {
      builder.append("_")
      builder.append(it.value)
    }
    return builder.toString()
  }

  override fun getSourcePage(): String {
    return "searchresult"
  }

  override fun getTargetPage(): String {
    return "mobile_profile"
  }

  override fun getTrackingKey(): String {
    return buildBlockedName()
  }

  override fun getBannerName(): String {
    return "app_blocked_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    tab = metaData.tab
    return metaData.profileType == ProfileTypeConstants.blocked
  }

}
