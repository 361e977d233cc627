/*
 * Flattens an event name and shared login and device data into a tracking map. Entries whose value
 * is null are dropped, so missing fields are omitted rather than sent as null.
 */
package app.numberverification

import tracking.base.BaseTrackingData

data class NumberVerificationTrackingPayload(
    private val eventName: String,
) {
    fun buildPayload(data: BaseTrackingData): Map<String, Any?> {
        return mapOf(
            "event" to eventName,
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
        ).filterValues { it != null }
    }
}
