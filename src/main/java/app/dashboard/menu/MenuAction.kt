/*
 * Closed set of inputs the navigation menu can receive, sealed so an exhaustive when over them
 * must handle each one.
 */
package app.dashboard.menu

import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey

sealed class MenuAction {
    data object Start : MenuAction()
    data object RefreshMemberInfo : MenuAction()
    data object AddPhoto : MenuAction()
    data object CopyMemberId : MenuAction()
    /**
     * Equal to another instance only when both flags match.
     */
    data class LaunchBlueTick(val isNotVerified: Boolean) : MenuAction()
    data class OnMenuOptionSelected(val optionKey: MyZalvaraOptionKey) : MenuAction()
    data object NavigateToTermsAndCondition : MenuAction()
    data object CloseNavigationMenu : MenuAction()
}
