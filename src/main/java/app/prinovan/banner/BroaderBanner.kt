/*
 * Produces the tracking key for broader-match profiles by joining the tab, the profile type, the
 * inherited screen and a viewed state. canHandle caches the tab and the profile type on every
 * call, even when it returns false, so the key always reflects the last metaData checked.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class BroaderBanner : BasePrinoVanHandler() {

  private var tab: TAB? = null
  private var profileType3: ProfileTypeConstants? = null

  private fun buildBroaderName(): String {
    val builder = StringBuilder()
    tab?.let {
      builder.append(it.value)
    }

    profileType3?.let {
      builder.append("_")
      builder.append(it.value)
      builder.append("_")
      builder.append("matches")
    }

    screen?.let {
      builder.append("_")
      builder.append(it.value)
    }

    builder.append("_")

    // unviewed is tested before viewed because any text that contains unviewed also contains
    // viewed. A null profile type turns into the text null and falls through to unviewed, as does
    // any type whose text has neither marker.
    val profileType = profileType3.toString()
    if (profileType.contains("unviewed")) {
      builder.append("unviewed")
    } else {
      if (profileType.contains("viewed")) {
        builder.append("viewed")
      } else {
        builder.append("unviewed")
      }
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
    return buildBroaderName()
  }

  override fun getBannerName(): String {
    return "app_broader_banner"
  }

  override fun canHandle(metaData: PrinoVanMetaData): Boolean {
    profileType3 = metaData.profileType
    tab = metaData.tab
    return metaData.profileType == ProfileTypeConstants.broader_viewed ||
            metaData.profileType == ProfileTypeConstants.broader_unviewed ||
            metaData.profileType == ProfileTypeConstants.broader
  }

}
