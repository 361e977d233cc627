/*
 * Sealed contract type passed as the event details view model's second type argument.
 */
package app.fenterio.eventdetails3

sealed class EventDetailsContract
