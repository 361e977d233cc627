/*
 * Builds the shared map of member, device and app fields that the VoIP tracker merges into its
 * events; the member login is re-read from preferences on every call.
 */
package app.callevio

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants

class CalleVioPayloadGenerator(private val preferences: AppPreferenceHelper) {
    fun buildPayload(): Map<String, Any?> {
        return mapOf(
            "memberlogin" to preferences.getMemberLogin(),
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to "${Build.VERSION.SDK_INT}",
            "app_version" to "10.11.2",
            "platform" to "android"
        )
    }
}
