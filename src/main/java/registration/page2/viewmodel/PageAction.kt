/*
 * Defines the user and lifecycle inputs the page view model handles; Start carries a default
 * tracking form name.
 */
package registration.page2.viewmodel

sealed class PageAction {
    data class Start(val trackingFormName: String = "android_native_zalvara_about_yourself_post_pc"):
        PageAction()
    object NextClicked : PageAction()
    object BackClicked : PageAction()

    object ExitShown : PageAction()

    object ExitCancelled : PageAction()

    object ExitConfirmed : PageAction()
}
