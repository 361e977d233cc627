package app.events

import kotlinx.coroutines.flow.Flow

/**
 * Single stream of one-off view events, written by send and read through events.
 */
interface ViewEventSource {
    suspend fun send(event: ViewEvent)

    val events: Flow<ViewEvent>
}
