/*
 * Sealed base for the events the view model passes to setEvent, such as Refreshed.
 */
package eventdetails

sealed class EventDetailsState
