/*
 * Builds the flat key/value map for one family-details tracking event by merging the event name,
 * referrer and optional value with device and member fields from BaseTrackingData.
 */
package familydetails.tracking

import tracking.base.BaseTrackingData

data class FamilyDetailsTrackingPayload(
    private val eventName: String,
    private val referrer: String,
    private val value: String?
) {

    fun buildPayload(
        data: BaseTrackingData,
    ): Map<String, Any> {
        // Any entry whose value is null is dropped rather than sent as null, so a null value
        // yields a map without a "value" key.
        return mapOf(
            "event" to eventName,
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
            "referrer" to referrer,
            "value" to value,
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap()
    }
}
