/*
 * Sends one event to every tracker whose canHandle accepts it, in the set's iteration order, and
 * passes failures to the error callback.
 */
package tracking.events

import app.events2.ErrorCallback
import tracking.events2.EventTracker

class TrackingEventDispatcher(
    private val trackers: Set<EventTracker>,
    private val iErrorLogger: ErrorCallback,
) : EventHandler {

    override suspend operator fun invoke(data: Map<String, Any?>) {
        // One try wraps the whole loop, so an exception from any tracker skips the trackers after
        // it.
        try {
            trackers
                .filter { it.canHandle(data) }
                .forEach { it.invoke(data) }
        } catch (e: Exception) {
            iErrorLogger.onError(e)
        }
    }
}
