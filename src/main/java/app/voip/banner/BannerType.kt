/*
 * Lists the VoIP banner outcomes; two of the variants carry the CallType the banner refers to.
 */
package app.voip.banner

import com.zalvara.android.feature.chat.meet.receivers.CallType

sealed class BannerType {
    object NoBanner : BannerType()
    data class ActivateCalling(val callType: CallType) : BannerType()

    object FirstCallBanner : BannerType()

    data class ShowPermissionsBanner(val callType: CallType) : BannerType()
}
