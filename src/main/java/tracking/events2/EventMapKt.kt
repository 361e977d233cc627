/*
 * Helpers that read and extend maps of tracking event properties.
 */
package tracking.events2

import com.zalvara.android.tracking.TrackableEvent
import tracking.base.BaseTrackingData

/**
 * event_type may be the enum or its exact name; anything else, including a name valueOf rejects,
 * gives UNKNOWN.
 */
internal fun Map<String, Any?>.toTrackableEvent(): TrackableEvent = try {
    get("event_type").run {
        if (this is TrackableEvent) this else if (this is String) TrackableEvent.valueOf(this) else TrackableEvent.UNKNOWN
    }
} catch (ex: Exception) {
    TrackableEvent.UNKNOWN
}
/**
 * Only the string "true" or Boolean true count as cached.
 */
internal fun Map<String, Any?>.isCached(): Boolean = get("cache").run { "true" == this || true == this }
/**
 * Device fields override same-named keys; null values, old or new, are then dropped.
 */
internal fun Map<String, Any?>.addDeviceInfo(data: BaseTrackingData): Map<String, Any?> =
    plus(
        mapOf(
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName,
        )
    ).filterValues { it != null }

internal fun Map<String, Any?>.toStringValues() = mapValues { it.value?.toString() ?: "" }
