/*
 * Produces the map used as a notification-opened tracking event, either read from an intent's
 * extras or cut down from an existing map. Both paths set cache to the string "true" and
 * event_type to notification_opened.
 */
package app.tracking2

import android.content.Intent
import com.zalvara.android.utils.extensions.toAnyMap

/**
 * Builds notification tracking data from an intent and filters tracking data down to the allowed keys.
 */
object NotificationIntentFilter{
    private val allowedKeys = listOf(
        "type",
        "pid",
        "tid",
        "amplified"
    )

    fun fromIntent(intent: Intent): Map<String, Any?> {
        // Missing string extras become null values, and amplified defaults to false, so the map
        // always has six keys.
        val map = hashMapOf(
            "type" to intent.getStringExtra("type"),
            "pid" to intent.getStringExtra("pid"),
            "tid" to intent.getStringExtra("tid"),
            "amplified" to intent.getBooleanExtra("amplified", false),
            "cache" to "true",
            "event_type" to com.zalvara.android.tracking.TrackableEvent.notification_opened,
            )
        val firstOption = filterAllowedKeys(intent.extras.toAnyMap())
        val equal = map == firstOption
        return map
    }

    /**
     * Keeps only type, pid, tid and amplified, then sets cache and event_type, replacing any
     * incoming values; for example {type=x, foo=1} becomes {type=x, cache=true,
     * event_type=notification_opened}.
     */
    fun filterAllowedKeys(data: Map<String, Any?>): Map<String, Any?>{
        return data.filter { allowedKeys.contains(it.key) }.toMutableMap().apply {
            this["cache"] = "true"
            this["event_type"] = com.zalvara.android.tracking.TrackableEvent.notification_opened
        }
    }
}
