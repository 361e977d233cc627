/*
 * Builds the tracking key for matches opened from the listing screen. The wording of the key is
 * switched by a preference flag.
 */
package app.prinovan.banner

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN

class PreferredBanner(
  private val prefs: IPreferenceHelper
) : BasePrinoVanHandler() {

  private val sourceName = "searchresult"
  private val pageName = "mobile_profile"

  /**
   * The flag is read on every call, not cached, so a changed preference shows up in the next key.
   * If the matches string form is M, the result is M-most_preferred_unviewed when the flag is set
   * and M-preferred_unviewed otherwise.
   */
  private fun buildPreferredName(): String {
    val isMostPreference = prefs.isPritaRelEnabled()
    return ProfileTypeConstants.matches.toString().plus('-')
      .plus(if (isMostPreference) "most_preferred" else "preferred")
      .plus('_'.plus("unviewed"))
  }

  override fun getSourcePage(): String {
    return sourceName
  }

  override fun getTargetPage(): String {
    return pageName
  }

  override fun getTrackingKey(): String {
    return buildPreferredName()
  }

  override fun getBannerName(): String {
    return "app_preferred_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    return metaData.screenID == SCREEN.LISTING && metaData.profileType == ProfileTypeConstants.matches
  }

}
