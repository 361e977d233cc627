/*
 * Contract for recording a named event, with an optional data map that defaults to empty.
 */
package engagement.tracking

interface EventTracker {

    fun track(eventType: String, data: Map<String, Any> = mapOf())

}
