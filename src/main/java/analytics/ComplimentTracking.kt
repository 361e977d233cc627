package analytics

import app.tracking2.TrackerManager
import com.zalvara.kmm.engagement.profile.compliments.domain.tracking.ComplimentTrackingEvents

/**
 * The compliment sheets' tracking (in no file: written from its callers, which send an event with the screen that
 * sent it). Each event goes to the app's trackers; no file gives the keys, so they are the plain ones that
 * CtaPresenter's events use ("event_type") and the event's source.
 */
class ComplimentTracking(private val tracker: TrackerManager) {

    data class Event(val event: ComplimentTrackingEvents, val source: String)

    fun trackEvent(event: Event) {
        tracker.dispatch(mapOf("event_type" to event.event.name.lowercase(), "source" to event.source))
    }
}
