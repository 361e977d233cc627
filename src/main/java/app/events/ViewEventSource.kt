package app.events

import app.flow2.Flow2

/**
 * Single stream of one-off view events, written by send and read through getEvents.
 */
interface ViewEventSource {
    suspend fun send(event: ViewEvent)

    fun getEvents(): Flow2<ViewEvent>
}
