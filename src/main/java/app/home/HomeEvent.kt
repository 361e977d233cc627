/*
 * Defines the closed set of events the home screen can emit, covering navigation, retries,
 * onboarding, rating prompts and bundle updates. Because HomeEvent is sealed, a when expression
 * over it can cover every subclass exhaustively; events without data are singleton objects, while
 * events with data are data classes compared by value.
 */
package app.home

import com.zalvara.android.feature.home_screen.data.installed_apps_listing.request.AppListingInfo
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants

sealed class HomeEvent {
    data class BottomNavSelection(val item: IHomeViewModel.BottomNavigation) : HomeEvent()
    object Retry : HomeEvent()
    object Refresh : HomeEvent()
    /**
     * The data map is nullable here, unlike in UpdateBundle and UpdateLoginFlow, so a handler must
     * cope with its absence.
     */
    data class ActivityResult(
        val requestCode: Int,
        val resultCode: Int,
        val data: Map<String, Any>?
    ) : HomeEvent()
    data class AppUpdateAvailable(val available: Boolean) : HomeEvent()
    data class BackNavigator(val backNav: String?, val shorttype: String?) : HomeEvent()
    data class ExitCountDown(val start: Boolean) : HomeEvent()
    object Logout : HomeEvent()
    data class InitiateAppRating(
        val tab: TAB,
        val subtab: AppConstants.SUBTAB,
        val delay: Boolean
    ) : HomeEvent()
    data class MessageReceiverForPanel(
        val action: String?,
        val value: AppConstants.PANEL_ITEMS,
        val isPromoPageShown: Boolean,
        val isPromoControllerAvailable: Boolean
    ) : HomeEvent()
    object Back : HomeEvent()
    object Close : HomeEvent()
    /**
     * Declared as data object, so its toString prints the plain name, whereas the plain objects
     * print a class name with a hash.
     */
    data object ShowGaldeRixCoachMark : HomeEvent()
    data class ShowBlueTickOnboarding(val isFromRegFlow: Boolean) : HomeEvent()
    object Dismiss : HomeEvent()
    /**
     * isStoppageShowingUp is the only nullable Boolean in these events, so a check must handle
     * null as well as true and false.
     */
    data class ShowTrailingConnects(
        val check: EnumResurfaceOnboardingChecks,
        val hasReturnedFromDeeplinkIntent: Boolean,
        val isStoppageShowingUp: Boolean?,
        val hasIntentForChat: Boolean,
        val isDeeplinkNotificationIntent: Boolean
    ) : HomeEvent()
    object Reload : HomeEvent()
    object Start : HomeEvent()
    data class UpdateBundle(
        val data: Map<String, Any>,
        val action: String?,
        val appsInfoList: List<AppListingInfo>?
    ) : HomeEvent()
    data class UpdateLoginFlow(val data: Map<String, Any>) : HomeEvent()
}
