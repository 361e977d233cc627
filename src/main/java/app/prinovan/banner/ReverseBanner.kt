/*
 * Builds tracking keys for reverse-match profiles from the cached tab, a fixed two_way_matches
 * segment, the inherited screen and a viewed state. canHandle stores the tab and the profile type
 * before testing them, so it must run before getTrackingKey, and it overwrites the cache even when
 * it rejects.
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB

class ReverseBanner : BasePrinoVanHandler() {

    private var tab: TAB? = null
    private var profileType2: ProfileTypeConstants? = null

    private fun buildViewName(): String {
        val builder = StringBuilder()
        tab?.let {
            builder.append(it.value)
        }

        // The profile type only decides whether this segment appears; its own value is never
        // written, unlike in the broader key.
        profileType2?.let {
            builder.append("_")
            builder.append("two_way")
            builder.append("_")
            builder.append("matches")
        }

        screen?.let {
            builder.append("_")
            builder.append(it.value)
        }

        builder.append("_")

        // The order matters because unviewed contains viewed. A reverse_viewed type gives a key
        // ending in _viewed, while a null type becomes the text null and ends in _unviewed.
        val profileType = profileType2.toString()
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
        return buildViewName()
    }

    override fun getBannerName(): String {
        return "app_reverse_banner"
    }

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        profileType2 = metaData.profileType
        tab = metaData.tab
        return metaData.profileType == ProfileTypeConstants.reverse_viewed ||
          metaData.profileType == ProfileTypeConstants.reverse_unviewed ||
          metaData.profileType == ProfileTypeConstants.reverse

    }

}
