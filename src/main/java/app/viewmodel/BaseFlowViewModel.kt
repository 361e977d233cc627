/*
 * Base ViewModel exposing state and one-off events as shared flows, where clearEvent emits null as
 * the event.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

abstract class BaseFlowViewModel<State, Event> : ViewModel(), FlowViewModelContract<State, Event> {

    val stateChannel = MutableSharedFlow<State>()
    /**
     * With no replay, only active collectors get events; the one-slot buffer lets tryEmit succeed
     * without suspending while the slot is free.
     */
    val eventChannel = MutableSharedFlow<Event?>(extraBufferCapacity = 1)
    override val state: Flow<State> get() = stateChannel
    // each emitted event only reads the tag; no further work is done
    override val event: Flow<Event?> get() = eventChannel.onEach { tag }
    private val tag: String = "BaseFlowViewModel"

    override fun clearEvent() {
        eventChannel.tryEmit(null)
    }
}
