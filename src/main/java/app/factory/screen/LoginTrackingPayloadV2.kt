package app.factory.screen

import android.os.Build
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

/**
 * Data class bundling the login screen tracking data.
 *
 * The tracker builds the final analytics payload from its map form.
 */
data class LoginTrackingPayloadV2(
    val memberlogin: String?,
    val action: String,
    val bucket: String?,
    val sessionId: String?
) {
    /**
     * Null fields become "". For example, memberlogin = null maps to "member_login" to "".
     */
    fun toMap(): Map<String, Any> =
        mapOf(
            "event_name" to action,
            // the device id is URL-encoded before it is tracked
            "device_id" to (AppConstants.DEVICE_ID?.let { URLEncoder.encode(it, "UTF-8") } ?: ""),
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "10.11.2",
            "member_login" to (memberlogin ?: ""),
            "bucket" to (bucket ?: ""),
            "session_id" to (sessionId ?: "")
        )

    companion object {
        // Keeps only event_name, member_login, bucket and session_id, defaulting each to "". It
        // rebuilds the device and app fields from current values.
        fun fromMap(data: Map<String, Any>): Map<String, Any> {
            val event_name = data["event_name"] ?: ""
            val member_login = data["member_login"] ?: ""
            val bucket = data["bucket"] ?: ""
            val session_id = data["session_id"] ?: ""
            return mapOf(
                "event_name" to event_name,
                "member_login" to member_login,
                // the device id is URL-encoded before it is tracked
                "device_id" to (AppConstants.DEVICE_ID?.let {
                    URLEncoder.encode(it, "UTF-8")
                } ?: ""),
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "10.11.2",
                "bucket" to bucket,
                "session_id" to session_id
            )
        }
    }
}
