/*
 * Combines one event's name, id and optional referrer with member and device details from
 * BaseTrackingData. The result is a flat key-value map that Router hands to the event tracker.
 */
package injection.viewmodel

import tracking.base.BaseTrackingData

data class FenteRioTrackingPayload(
    private val eventName: String,
    private val eventId: Int,
    private val referrer: String?
) {

    fun toPayloadMap(data: BaseTrackingData): Map<String, Any> {
        return with(data) {
            mapOf(
                "event" to eventName,
                "event_id" to eventId,
                "memberlogin" to data.getMemberLogin(),
                "mobile_os_version" to data.getDeviceOSVersion(),
                "model" to data.getDeviceName(),
                "platform" to data.getPlatformName(),
                "app_version" to data.getAppVersionName(),
                "referrer" to referrer
            ).filterValues { value -> value != null } as Map<String, Any>
        }
    }
}
