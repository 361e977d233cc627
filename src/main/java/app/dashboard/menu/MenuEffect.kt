/*
 * Closed set of outputs for the navigation menu, mostly screens to open or tasks to launch.
 * Singleton objects carry nothing, while the data classes carry the value the receiver needs, such
 * as a login, member id or entry point.
 */
package app.dashboard.menu

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

sealed class MenuEffect {
    data object ShowChatScreen : MenuEffect()
    data object ShowMyMatches : MenuEffect()
    data object ShowInboxScreen : MenuEffect()
    data object ShowAddPhotoScreen : MenuEffect()
    data object ShowGalleryPhotoChooser : MenuEffect()
    data object ShowEditIxbeNor : MenuEffect()
    data object ShowContactFilter : MenuEffect()
    data object DownloadBioData : MenuEffect()
    data object LaunchGaldeRix : MenuEffect()
    data object ShowHelpAndSupport : MenuEffect()
    data object ShowTermsAndCondition : MenuEffect()

    /**
     * Holds the percent as text rather than a number, so it is passed on unparsed.
     */
    data class ShowDiscountNudge(val discountPercent: String) : MenuEffect()

    data object ExitNavigationMenuScreen : MenuEffect()
    data object ShowAccountSettings : MenuEffect()
    data object ShowPaymentPage : MenuEffect()
    data object ShowAppRating : MenuEffect()
    data object ShowBeSafeOnlinePage : MenuEffect()
    data class ShowEditProfile(val memberLogin: String) : MenuEffect()
    data class CopyMemberId(val memberId: String) : MenuEffect()
    data class LaunchBlueTick(val blueTickEntryPoint: BlueTickEntryPoint) : MenuEffect()
}
