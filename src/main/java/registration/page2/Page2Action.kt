/*
 * Lists the user actions the page-two registration screen can raise.
 */
package registration.page2

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class Page2Action {
    /**
     * Omitting the name uses the default form name for tracking.
     */
    data class Start(val trackingFormName: String = "android_native_zalvara_reg_2") : Page2Action()
    object Skip : Page2Action()
    object Back : Page2Action()
    object Submit : Page2Action()
    /**
     * Carries the landing to jump to, unlike the argument-free actions.
     */
    data class Hop(val page: Reg2Landing) : Page2Action()
    object Finish : Page2Action()
    object Retry : Page2Action()
}
