/*
 * Tracks shortlisted profiles opened from the listing or more-matches screens, keyed by tab, a
 * fixed shortlisted_profile segment and the inherited screen.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB

class ShortlistedBanner : BasePrinoVanHandler() {

  private var tab: TAB? = null


  /**
   * With a tab of T and a screen of S, the key is T_shortlisted_profile_S. A null tab or screen
   * drops that part along with its underscore.
   */
  private fun buildShortlistedName(): String {
    val builder = StringBuilder()
    tab?.let {
      builder.append(it.value)
      builder.append("_")
    }

    builder.append("shortlisted_profile")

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
    return buildShortlistedName()
  }

  override fun getBannerName(): String {
    return "shortlisted_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    // The tab is stored before the screen and type checks, so a rejected call still replaces it.
    tab = metaData.tab
    return (metaData.screenID == SCREEN.LISTING || metaData.screenID == SCREEN.MORE_MATCHES)
      && metaData.profileType == ProfileTypeConstants.shortlisted
  }

}
