/*
 * Builds the flat map sent for a tracking event. It merges the event's own fields with member and
 * device fields from BaseTrackingData, then drops keys whose value is null.
 */
package app.tracking7

import tracking.base.BaseTrackingData

internal data class FenteRioTrackingPayload(
    val eventName: String,
    val eventId: String,
    val state: Boolean?,
    val referrer: String?
) {
    fun toMap(data: BaseTrackingData): Map<String, Any> {
        // After the filter only non-null values remain, so the !! below cannot throw. A null state
        // gives a map with no "state" key at all.
        val map = mapOf(
            "event" to eventName,
            "event_id" to eventId,
            "state" to state,
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
            "referrer" to referrer
        )

        // Entries without a value are left out of the event
        return map.filterValues { it != null }
            .mapValues { it.value!! }
    }
}
