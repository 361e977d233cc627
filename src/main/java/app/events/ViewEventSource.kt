package app.events

import kotlinx.coroutines.flow.Flow

/**
 * Single stream of one-off view events, written by send and read through getEvents.
 */
interface ViewEventSource {
    suspend fun send(event: ViewEvent)

    fun getEvents(): Flow<ViewEvent>
}
