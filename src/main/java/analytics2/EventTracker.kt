/*
 * Contract for recording an event map under a named schema.
 */
package analytics2

interface EventTracker {
  fun trackEvent(eventData: Map<String, Any>, schema: String)
}
