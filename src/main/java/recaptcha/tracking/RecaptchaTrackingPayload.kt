/*
 * Flattens one recaptcha event, together with shared member and device data, into the map that
 * gets sent.
 */
package recaptcha.tracking

import tracking.base.BaseTrackingData

data class RecaptchaTrackingPayload(
    private val event: String,
    private val action: String?,
    private val failedReason: String?
) {
    fun toMap(data: BaseTrackingData): Map<String, Any> {
        // Values start out nullable. The filter drops null entries before the non-null cast, so a
        // null action, as in a ClientRequest, leaves no action key at all.
        return buildMap<String, String?> {
            put("event", event)
            put("action", action)
            put("failed_reason", failedReason)
            put("memberlogin", data.memberLogin)
            put("mobile_os_version", data.deviceOSVersion)
            put("model", data.deviceName)
            put("platform", data.platformName)
            put("app_version", data.appVersionName)
        }.filterValues { it != null }.mapValues { it.value!! }
    }
}
