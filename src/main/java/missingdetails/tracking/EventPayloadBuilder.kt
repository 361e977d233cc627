/*
 * Builds a flat tracking map from a fixed event name and referrer, plus the member and device
 * fields taken from the base tracking data.
 */
package missingdetails.tracking

import tracking.base.BaseTrackingData

class EventPayloadBuilder(
    private val eventName: String,
    private val referrer: String,
) {

    fun buildPayload(baseTrackingData: BaseTrackingData): Map<String, Any> {
        return mapOf(
            "event" to eventName,
            "memberlogin" to baseTrackingData.memberLogin,
            "mobile_os_version" to baseTrackingData.deviceOSVersion,
            "model" to baseTrackingData.deviceName,
            "platform" to baseTrackingData.platformName,
            "app_version" to baseTrackingData.appVersionName,
            "referrer" to referrer,
        ).mapNotNull {
            // Entries with a null value are dropped rather than sent, so the map holds only the
            // keys that are present. The event and referrer entries are non-null and therefore
            // always present.
            it.value?.let { value -> it.key to value }
        }.toMap()
    }
}
