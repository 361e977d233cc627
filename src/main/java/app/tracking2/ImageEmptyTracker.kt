/*
 * Reports image_empty events to FirebaseTracking under a name built from the event type, and
 * always reports success.
 */
package app.tracking2

import app.di4.AppExecutors
import com.zalvara.android.tracking.TrackableEvent
import di.factories.toTrackableEvent

class ImageEmptyTracker(executors: AppExecutors): CachingTracker(executors) {

    override val trackerName = "ImageEmptyTracker"

    companion object {
        private val imageEmptyEvents = listOf(
            TrackableEvent.image_empty
        )

    }

    override fun canHandle(data: Map<String, Any>): Boolean = imageEmptyEvents.contains(data.toTrackableEvent())

    override fun doTrack(data: Map<String, Any>): Boolean {
        // The name is the prefix image_empty_ followed by the map's toTrackableEvent() value as a
        // string.
        com.zalvara.android.utils.tracking.FirebaseTracking.trackEvent("image_empty_${data.toTrackableEvent()}")
        return true
    }
}
