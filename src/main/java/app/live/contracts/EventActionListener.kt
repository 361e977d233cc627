/*
 * Callback contract that receives an event id when one is selected.
 */
package app.live.contracts

interface EventActionListener {
    fun onEventSelected(eventId: String)
}
