/*
 * Reports profile opens from search by criteria and chooses the tracking key from the search type
 * stored in the inherited metaData extras.
 */
package app.prinovan.banner

import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class SearchListingBanner : BasePrinoVanHandler() {


  private fun buildSearchTypeName(): String {
    // The extras value is compared with the string form of each search type. A missing extras map,
    // a missing key or an unknown type gives an empty tracking key.
    val searchType = metaData.extras?.get("search_type")
    return when (searchType) {
      IAdvanceSearch.SearchType.ADVANCED.toString() -> "searchresults-advanced"
      IAdvanceSearch.SearchType.BASIC.toString() -> "searchresults-basic"
      else -> ""
    }
  }

  override fun getSourcePage(): String {
    return "searchresult"
  }

  override fun getTargetPage(): String {
    return "mobile_profile"
  }

  override fun getTrackingKey(): String {
    return buildSearchTypeName()
  }

  override fun getBannerName(): String {
    return "app_searchlisting_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.profileType == ProfileTypeConstants.search_by_criteria
  }
}
