/*
 * Trackers report which event maps they accept and send each one.
 */
package tracking.events2

interface EventTracker {
    fun canHandle(data: Map<String, Any?>): Boolean

    suspend operator fun invoke(data: Map<String, Any?>)
}
