/*
 * Sends photo and media storage permission events through the inherited track call, all under the
 * photo_media_permission_tracking schema. Each public method supplies its own event name and the
 * caller's referrer to buildTrackingParams. That method gathers the member, device, platform and
 * app fields.
 */
package app.tracking3

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

import java.net.URLEncoder

class PhotoMediaPermissionTracker : SnowPlowKafkaTracker {

    constructor(appPreferenceHelper: IPreferenceHelper) : super(appPreferenceHelper)

    private fun buildTrackingParams(
        eventName: String,
        referrer: String
    ): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so the params go out in the order they are put
        // here.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["member_login"] = preferenceHelper.memberLogin
        params["event_name"] = eventName
        // URL-encoding as UTF-8 means characters such as spaces or slashes arrive escaped.
        params["device_id"] = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
        // For example, manufacturer M and model X1 give M-X1.
        params["device_name"] = Build.MANUFACTURER + '-' + Build.MODEL
        params["platform"] = "native-android"
        params["os_version"] = Build.VERSION.SDK_INT.toString()
        params["app_version"] = "10.11.2"
        // Replaces the member_login value set above with the member info login, or an empty string
        // when that is null; the key keeps its first position.
        params["member_login"] = preferenceHelper.getMemberInfo().getMemberLogin() ?: ""
        params["bucket"] = "B"
        params["referrer"] = referrer
        return params
    }

    /**
     * This method and the four below differ only in the event name they pass.
     */
    fun trackStoragePermissionAllowed(referrer: String) {
        track(
            Schema.photo_media_permission_tracking,
            buildTrackingParams("storage_permission_allowed", referrer)
        )
    }

    fun trackStoragePermissionDenied(referrer: String) {
        track(
            Schema.photo_media_permission_tracking,
            buildTrackingParams("storage_permission_denied", referrer)
        )
    }

    fun trackStoragePartialAllowed(referrer: String) {
        track(
            Schema.photo_media_permission_tracking,
            buildTrackingParams("storage_permission_partial_allowed", referrer)
        )
    }

    fun trackStorageSettingsRedirectDialog(referrer: String) {
        track(
            Schema.photo_media_permission_tracking,
            buildTrackingParams("storage_settings_screen_redirect_dialog", referrer)
        )
    }

    fun trackStorageSettingsRedirectOpened(referrer: String) {
        track(
            Schema.photo_media_permission_tracking,
            buildTrackingParams("storage_settings_screen_redirect_opened", referrer)
        )
    }
}
