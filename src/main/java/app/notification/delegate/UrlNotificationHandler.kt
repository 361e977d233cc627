/*
 * Handles "URL" pushes by choosing the content intent. Landing ids webview and chrome_view reuse
 * the base delegate's intent, and every other case, a null landing id included, opens the url from
 * the extras bundle as an ACTION_VIEW intent.
 */
package app.notification.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.home.ui.MainActivityIntents
import app.notify.PushNotification
import com.zalvara.android.data.preference.PreferenceUtil
import settings.AccountSettingsIntentHandler

class UrlNotificationHandler(
    preferenceUtil: PreferenceUtil,
    homeActivityIntentSelector: MainActivityIntents,
    accountSettingsIntentHandler: AccountSettingsIntentHandler
) : ZalvaraNotificationDelegate(preferenceUtil, homeActivityIntentSelector, accountSettingsIntentHandler) {
    private val urlType = "URL"

    override fun canHandle(type: String): Boolean {
        return type == urlType
    }

    override fun createContentIntent(context: Context, data: PushNotification): Intent? {
        val intent: Intent?
        val landingId = data.landingId
        // && binds tighter than ||, so this reads as landingId equals webview or landingId equals
        // chrome_view; the null checks add nothing beyond the equality tests.
        if (landingId != null && landingId == "webview" || data.landingId != null && data.landingId == "chrome_view") {
            intent = super.createContentIntent(context, data)
        } else {
            // Handling for deep link to create new intent based on url provided
            intent = Intent(Intent.ACTION_VIEW)
            // If the extras bundle or its url key is missing, the intent is returned with no data
            // uri set.
            getExtrasBundle(data)?.getString("url")
                ?.let { intent.data = Uri.parse(it) }
        }
        return intent
    }
}
