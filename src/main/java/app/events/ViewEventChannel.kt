package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewEventChannel : ViewEventSource {
    /**
     * Created on first use, so send and events always share one instance.
     */
    private val eventChannel = lazy { MutableSharedFlow<ViewEvent>() }

    private fun getEventChannel() = eventChannel.value

    override val events: Flow<ViewEvent>
        get() = getEventChannel()

    override suspend fun send(event: ViewEvent) {
        getEventChannel().emit(event)
    }
}
