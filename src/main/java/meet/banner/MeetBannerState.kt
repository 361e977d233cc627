/*
 * States the call banner can be in; the two data states carry the call type the banner is for.
 */
package meet.banner

import com.zalvara.android.feature.chat.meet.receivers.CallType

sealed class MeetBannerState {
    object IdleBanner : MeetBannerState()
    object HiddenBanner : MeetBannerState()
    data class ShowPermissionsBanner(val callType: CallType) : MeetBannerState()
    data class ActivateCalling(val callType: CallType) : MeetBannerState()
}
