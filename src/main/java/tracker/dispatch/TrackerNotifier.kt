/*
 * Sends a SearchData to each tracker whose dataClass accepts it, inside a coroutine on the given
 * scope; the generic type check is erased, so dataClass does the real filtering.
 */
package tracker.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snowplow.events.EventTracker
import tracking.SearchData

class TrackerNotifier(
    private val trackers: Set<EventTracker<*>>,
    private val appCoroutineScope: CoroutineScope
) {

    @Suppress("UNCHECKED_CAST")
    fun notifyTrackers(data: SearchData) {
        appCoroutineScope.launch {
            trackers
                .filterIsInstance<EventTracker<SearchData>>()
                .filter { it.dataClass.isInstance(data) }
                .forEach { tracker -> tracker.track(data) }
        }
    }
}
