package app.home.ui

import android.app.Activity
import app.home.LandingAction
import app.navigation3.FragmentNavigator
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.home_screen.presentation.home.activity.HomeActivityDelegate
import com.zalvara.android.utils.tracking.FirebaseTracking

/** The in-app update experiment's bucket B: it notes when the member was asked and shows the update dialog (Save). */
class AppUpdatePrompt(private val prefs: IPreferenceHelper, private val delegate: HomeActivityDelegate) {
    fun trackAndShowPrompt(activity: Activity) {
        prefs.appUpdateAskedLastTime = System.currentTimeMillis()
        FirebaseTracking.trackEvent("app_update_prompt_shown")
        delegate.handleUiEvent(LandingAction.Save)
    }
}

/** Whether the blue tick coach mark showed and its tooltip was closed. */
class BlueTickCoachMarkPreferences(private val prefs: PreferenceUtil) {
    fun setCoachMarkShown(shown: Boolean) = prefs.setPreference("blue_tick_coach_mark_shown", shown)
    fun setTooltipDismissed(dismissed: Boolean) = prefs.setPreference("blue_tick_tooltip_dismissed", dismissed)
}

/** The home screen's bottom sheet; the sheet itself is in no file, so open and expand show nothing. Submit opens the missing details page. */
class HomeSheetController(private val navigator: FragmentNavigator) {
    fun open() {}
    fun expand(activity: Activity, animate: Boolean) {}
    fun submit() { navigator.openLanding() }
}
