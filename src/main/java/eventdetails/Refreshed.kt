/*
 * Event emitted each time the broadcast stream yields a new distinct value.
 */
package eventdetails

object Refreshed : EventDetailsState()
