/*
 * Builds one Snowplow Tracker and caches it until a different member id is requested. Each new
 * tracker gets its own emitter, which sends every event over HTTPS as a single GET request and
 * reports to the given callback. It also gets a subject that holds the device context and, when
 * the member id is not empty, that id as the user id. createTracker is synchronized, so the cached
 * tracker and its member id are always read and replaced as a pair.
 */
package analytics

import android.content.Context
import android.text.TextUtils
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

/**
 * Factory for creating Snowplow Tracker instances as required
 */
object TrackerFactory {

    private const val NAMESPACE = "YOUR_APP_ID"
    private const val ENDPOINT_CONTEXT = "tracking.analytics.example"
    private const val FUNNEL = "production-realtime"

    /**
     * Both stay null until the first build, and the `also` block sets them together.
     */
    private var tracker: Tracker? = null
    private var trackerMemberId: String? = null

    private fun createEmitter(
            context: Context,
            callback: RequestCallback
    ): Emitter {
        return Emitter.EmitterBuilder(ENDPOINT_CONTEXT, context)
                .method(HttpMethod.GET)
                .option(BufferOption.Single)
                .security(RequestSecurity.HTTPS)
                .callback(callback)
                .build()
    }

    private fun createSubject(context: Context, memberId: String): Subject {
        val subject = Subject.SubjectBuilder()
                .context(context)
                .build()

        // Passing an empty id, such as "" from a payload with no member, leaves the tracker
        // without a user id.
        if (!TextUtils.isEmpty(memberId)) {
            subject.setUserId(memberId)
        }

        return subject
    }

    @Synchronized
    fun createTracker(
            context: Context,
            memberId: String,
            callback: RequestCallback
    ): Tracker {
        // Calls with "a" and then "a" again return the same instance, and that instance keeps the
        // callback it was built with. A call with "b" builds a new tracker and replaces the cached
        // one.
        tracker?.let { if (memberId == trackerMemberId) return it }
        val emitter: Emitter = createEmitter(context, callback)
        val subject = createSubject(context, memberId)
        return Tracker.TrackerBuilder(emitter, FUNNEL, NAMESPACE, context)
                .level(LogLevel.OFF)
                .base64(true)
                .platform(DevicePlatforms.Mobile)
                .subject(subject)
                .threadCount(4)
                .sessionContext(true)
                .build()
                .also { tracker = it; trackerMemberId = memberId }
    }
}
