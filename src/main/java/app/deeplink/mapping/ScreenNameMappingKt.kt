/*
 * Resolves a ScreenNameMapping value to the class of the screen to open. Most values map to a
 * fixed activity class. Settings and EditProfile instead ask the passed-in
 * AccountSettingsIntentHandler and EditProfileRouter for their class, so those two targets depend
 * on the objects supplied. The result is a raw Class<*>, and starting it is left to the caller.
 */
package app.deeplink.mapping

import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import accountsettings.AccountSettingsIntentHandler
import app.myprofile.EditProfileRouter

/**
 * Only the Settings and EditProfile branches use these two parameters; every other value ignores
 * them.
 */
fun ScreenNameMapping.resolveActivityClass(
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    editProfileWebViewIntentSelector: EditProfileRouter
): Class<*> {
    // The when has no else branch, so a new ScreenNameMapping value will not compile until it gets
    // a branch.
    return when (this) {
        ScreenNameMapping.FenteRioEventWebView -> FenteRioEventWebViewActivity::class.java
        ScreenNameMapping.FenteRioMultiEventListing -> FenteRioMultiEventListingActivity::class.java
        ScreenNameMapping.Settings -> accountSettingsIntentHandler.activityClass()
        ScreenNameMapping.RateUsDialog -> RateusDialogActivity::class.java
        ScreenNameMapping.Notification -> NotificationActivity::class.java
        ScreenNameMapping.AddHoroscopeDetail -> AddHoroscopeDetailActivity::class.java
        ScreenNameMapping.MatchesListing -> MatchesActivity2::class.java
        ScreenNameMapping.EditProfile -> editProfileWebViewIntentSelector.activityClass()
        ScreenNameMapping.FenteRioSettings -> FenteRioSettingsActivity::class.java
        // FenteRioViewMatchesListing opens FenteRioCallLogActivity, not a matches screen.
        ScreenNameMapping.FenteRioViewMatchesListing -> FenteRioCallLogActivity::class.java
    }
}
