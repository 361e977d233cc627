/*
 * Receives one event as a map of named values and may suspend while the event is handled.
 */
package tracking.events

interface EventHandler {
    suspend operator fun invoke(data: Map<String, Any?>)
}
