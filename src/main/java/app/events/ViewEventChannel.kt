package app.events

import kotlinx.coroutines.flow.Flow
import app.flow2.MutableFlow2

class ViewEventChannel : ViewEventSource {
    /**
     * Created on first use, so send and getEvents always share one instance.
     */
    private val eventChannel = lazy { MutableFlow2<ViewEvent>() }

    private fun getEventChannel() = eventChannel.value

    override fun getEvents(): Flow<ViewEvent> = getEventChannel()

    override suspend fun send(event: ViewEvent) {
        getEventChannel().emit(event)
    }
}
