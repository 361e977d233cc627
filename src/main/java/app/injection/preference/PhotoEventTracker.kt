/*
 * Sends photo-event analytics through the inherited sendPayload. doTrack copies four required keys
 * from the incoming map, adds member login and session id from preferences plus fixed values, then
 * appends up to four optional keys when they are present.
 */
package app.injection.preference

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import app.di4.AppExecutors
import app.tracking2.SnowplowTracker

class PhotoEventTracker(private val executors: AppExecutors, private val prefs: IPreferenceHelper) : SnowplowTracker(executors) {

    override val trackerName: String = "TrackPhotoEvents"

    override val trackableEvents: List<TrackableEvent>
        get() = emptyList()

    override val trackerName2: String
        get() = "iglu:com.zalvara/track_photo_events/jsonschema/5-0-0"

    override fun doTrack(data: Map<String, Any>): Boolean {
        // Each !! throws NullPointerException if event_ref, event_loc, event_type or medium is
        // missing, so callers must supply all four.
        val propertyMap = mutableMapOf(
            Pair("entry_point_referrer", data["event_ref"]!!),
                Pair("landing_page_url", data.get("event_loc")!!),
                Pair("event_name", data.get("event_type")!!),
                Pair("medium", data.get("medium")!!),
                Pair("memberlogin", prefs.memberInfo.memberLogin),
                Pair("session_id", prefs.sessionId),
                Pair("landing_page_name","app-native-android"),
                Pair("posted_url", "https://api.photoapp.example/v1/photo/uploads"),
                Pair("platform", "1")
                )

        // An optional key is added only when its value is non-null; error_code is sent as
        // err_code.
        data.get("error_code")?.let { propertyMap.put("err_code", it) }
        data.get("file_count")?.let { propertyMap.put("file_count", it) }
        data.get("filename")?.let { propertyMap.put("filename", it) }
        data.get("extra_error_info")?.let { propertyMap.put("extra_error_info", it) }

        sendPayload(propertyMap)

        // Returns true whenever sendPayload returns without throwing.
        return true
    }
}
