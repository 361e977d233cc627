/*
 * Helpers for reading tracking payload maps: the event type, a cache flag, and a copy with only
 * string values.
 */
package di.factories

import android.annotation.SuppressLint
import com.zalvara.android.tracking.TrackableEvent

/**
 * A TrackableEvent value is returned as-is, and a String is matched by exact enum name. Anything
 * else gives UNKNOWN, including a name that makes valueOf throw.
 */
@SuppressLint("NewApi")
fun Map<String, Any?>.toTrackableEvent(): TrackableEvent {
    return try {
        when (val raw = this["event_type"]) {
            is TrackableEvent -> raw
            is String -> TrackableEvent.valueOf(raw)
            else -> TrackableEvent.UNKNOWN
        }
    } catch (ex: Exception) {
        TrackableEvent.UNKNOWN
    }
}

fun Map<String, Any?>.isCacheEnabled(): Boolean {
    // Only the string "true" or the Boolean true count as enabled; "TRUE" or 1 give false.
    return "true" == this["cache"] || true == this["cache"]
}

/** Convert any payload map into Map<String, String>. */
fun Map<String, Any?>.toStringMap(): Map<String, String> {
    val result = LinkedHashMap<String, String>()
    // Null values become empty strings, and the source map's iteration order is kept.
    for ((k, v) in this) result[k] = v?.toString() ?: ""
    return result
}
