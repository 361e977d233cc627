/*
 * Forwards an event map to every handler whose canHandle accepts it.
 */
package app.tracking2

import di.factories.EventHandler

@Deprecated("")
class TrackerManager(private val trackers: Set<EventHandler>) {
    private val trackerName = "TrackerManager"

    fun dispatch(data: Map<String, Any>) {
        // An exception from canHandle or invoke stops the remaining handlers and is swallowed
        // here.
        try {
            trackers.filter { it.canHandle(data) }.forEach {
                it.invoke(data)
            }
        }catch (ex: Exception) {
            // dispatch errors are ignored
        }
    }
}
