/*
 * Sends a deeplink-launch event by passing sendPayload the fixed snowplowBundle merged with three
 * values from the event map. parseDeeplinkParams builds that map from a launch intent, or returns
 * null when the intent yields nothing to track.
 */
package app.tracking2

import android.content.Intent
import android.net.Uri
import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.ZalvaraUtils

class DeeplinkTracker(
    executors: AppExecutors,
    private val snowplowBundle: Map<String, Any>,
) : SnowplowTracker(executors) {

    override val trackerName = "DALTracking"

    override val trackableEvents: List<TrackableEvent> = listOf(
        TrackableEvent.deeplink_launch,
    )

    override val trackerName2: String = "iglu:com.zalvara/DeeplinkAppLaunchTracking/jsonschema/1-0-0"

    override fun doTrack(data: Map<String, Any>): Boolean {
        // All three keys are required. If any is missing, the elvis return exits with false before
        // sendPayload runs, so nothing is sent or cached. The key memberlogin is renamed to ml on
        // the way, and on a name clash the right-hand map of the plus wins.
        sendPayload(
            snowplowBundle +
                    mapOf(
                        "ml" to (data["memberlogin"] ?: return false),
                        "evt_ref" to (data["evt_ref"] ?: return false),
                        "screen" to (data["screen"] ?: return false),
                    )
        )
        return true
    }

    companion object {
        fun parseDeeplinkParams(intent: Intent, screen: String): Map<String, String>? {
            // Intents carrying the landing_panel extra are never tracked.
            if (intent.hasExtra("landing_panel")) return null
            val data = intent.data
            val param = data?.query?.let { query -> Uri.parse(query) }
            val evtRef = param?.getQueryParameter("evt_ref")?.let { ZalvaraUtils.getBase64Decode(it) }
            val memberlogin = param?.getQueryParameter("ml")?.let { ZalvaraUtils.getBase64Decode(it) }
            // Both decoded values must be non-blank; otherwise null is returned and no deeplink
            // map exists.
            if (!evtRef.isNullOrBlank() && !memberlogin.isNullOrBlank()) {
                return mapOf("memberlogin" to memberlogin, "evt_ref" to evtRef, "screen" to screen)
            }
            return null
        }
    }
}
