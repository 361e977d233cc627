/*
 * Matches profiles found by ID search and reports only a fixed tracking key; the source page,
 * target page and banner name are empty strings.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class SearchByIdBanner : BasePrinoVanHandler() {

  override fun getSourcePage(): String {
    return ""
  }

  override fun getTargetPage(): String {
    return ""
  }

  override fun getTrackingKey(): String {
    return "search_results-profile_id"
  }

  override fun getBannerName(): String {
    return ""
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.profileType == ProfileTypeConstants.search_by_id
  }

}
