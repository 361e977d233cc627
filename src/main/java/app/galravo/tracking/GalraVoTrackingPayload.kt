/*
 * Builds the flat key-value map sent for one number-verification tracking event. It merges the
 * event, the source and the device id with the device and app fields from BaseTrackingData.
 */
package app.galravo.tracking

import tracking.base.BaseTrackingData

/**
 * bucket is always the literal B. The unchecked cast relies on the filter having already removed
 * every null value.
 */
internal data class GalraVoTrackingPayload(
    val event: String,
    val source: String,
    val deviceId: String
) {
    // entries without a value are left out of the payload
    @Suppress("UNCHECKED_CAST")
    fun buildPayload(baseTrackingData: BaseTrackingData): Map<String, Any> =
        mapOf(
            "event_name" to event,
            "source" to source,
            "member_login" to baseTrackingData.memberLogin,
            "device_id" to deviceId,
            "device_name" to baseTrackingData.deviceName,
            "platform" to baseTrackingData.platformName,
            "os_version" to baseTrackingData.deviceOSVersion,
            "app_version" to baseTrackingData.appVersionName,
            "bucket" to "B"
        ).filterValues { it != null } as Map<String, Any>
}
