/*
 * Actions the event details view model accepts; Start triggers one load of event details.
 */
package eventdetails

sealed class EventAction {
    data object Start : EventAction()
}
