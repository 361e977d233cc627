/*
 * Builds the stacked-screen form of the preferred matches key. It shares the preferred banner
 * name, so both layouts report under one banner.
 */
package app.prinovan.banner

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class StackedPreferredBanner(
  private val prefs: IPreferenceHelper
) : BasePrinoVanHandler() {

  private val sourceName = "searchresult"
  private val pageName = "mobile_profile"

  /**
   * This key has the same shape as the preferred key with _stack appended. If the matches string
   * form is M and the preference flag is set, the result is M-most_preferred_unviewed_stack; the
   * flag is read again on every call.
   */
  private fun buildStackedName(): String {
    val isMostPreference = prefs.isPritaRelEnabled()
    return ProfileTypeConstants.matches.toString().plus('-')
      .plus(if (isMostPreference) "most_preferred" else "preferred")
      .plus('_'.plus("unviewed").plus('_').plus("stack"))
  }

  override fun getSourcePage(): String {
    return sourceName
  }

  override fun getTargetPage(): String {
    return pageName
  }

  override fun getTrackingKey(): String {
    return buildStackedName()
  }

  override fun getBannerName(): String {
    return "app_preferred_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.screenID == SCREEN.STACKED && metaData.profileType == ProfileTypeConstants.matches
  }

}
