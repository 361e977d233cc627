/*
 * Declares a tracker that records a single event given by its name.
 */
package tracking7

interface EventTracker {
    fun trackEvent(eventName: String)
}
