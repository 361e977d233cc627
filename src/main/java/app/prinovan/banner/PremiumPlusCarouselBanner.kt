/*
 * Handles featured profiles shown on the listing or carousel screens and reports them under the
 * generic app_others banner name.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class PremiumPlusCarouselBanner : BasePrinoVanHandler() {

  private val sourceName = "searchresult"
  private val pageName = "mobile_profile"

  private fun buildCarouselName(): String {
    // Reads the inherited metaData, not the argument given to canHandle. A listing screen gives
    // matches_premiumplus_carousel_listing; a carousel or any other screen gives
    // matches_premiumplus_carousel.
    return "matches_premiumplus_carousel" + if (metaData.screenID == SCREEN.LISTING) "_listing" else ""
  }

  override fun getSourcePage(): String {
    return sourceName
  }

  override fun getTargetPage(): String {
    return pageName
  }

  override fun getTrackingKey(): String {
    return buildCarouselName()
  }
  override fun getBannerName(): String {
    return "app_others"
  }
  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.profileType == ProfileTypeConstants.featured &&
      (metaData.screenID == SCREEN.LISTING || metaData.screenID == SCREEN.CAROUSEL)
  }
}
