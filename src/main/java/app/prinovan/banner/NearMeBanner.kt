/*
 * Handles near-me profiles opened from the listing screen. It reports a fixed unviewed near-me
 * tracking key, from search results to the profile page.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class NearMeBanner : BasePrinoVanHandler() {

  private val eventName = "matches-near_me_unviewed"
  private val pageName = "mobile_profile"
  private val sourceName = "searchresult"

  override fun getSourcePage(): String {
    return sourceName
  }

  override fun getTargetPage(): String {
    return pageName
  }

  override fun getTrackingKey(): String {
    return eventName
  }

  override fun getBannerName(): String {
    return "app_near_me_banner"
  }

  /**
   * Both the listing screen and the near_me profile type must match; neither is enough alone, and
   * no state is stored here.
   */
  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.screenID == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.near_me
  }

}
