package app.mvi

import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import viewmodel2.ViewModelWrapper

abstract class StateViewModel<S, E, A>(
    private val initialState: S, dispatchers: DispatcherProvider,
) : ViewModelWrapper(dispatchers), MviStore<S, E, A> {

    protected val scope = CoroutineScope(SupervisorJob(viewModelScope.coroutineContext[Job]))

    private val stateFlow = MutableStateFlow(initialState)

    private val eventState = MutableStateFlow<E?>(null)

    override val state: StateFlow<S>
        get() = stateFlow.asStateFlow()

    private val effects = MutableSharedFlow<E>()

    // Stores the latest event and emits non-null ones as one-off effects.
    protected fun sendEffect(e: E?) {
        // MutableSharedFlow() has no replay, so an effect emitted while nothing collects is lost,
        // but eventState still keeps it.
        viewModelScope.launch(dispatchers.mainImmediate()) {
            eventState.value = e
            e?.let {
                effects.emit(it)
            }
        }
    }

    protected fun setState(state: S) {
        stateFlow.value = state
    }

    private var forwardingToHandler = false

    /**
     * Subclasses take actions in either add or handleAction, and screens call either: each of the
     * two hands the action to the other, so whichever one a subclass overrides receives it.
     */
    override fun add(action: A) {
        val previous = forwardingToHandler
        forwardingToHandler = true
        try {
            handleAction(action)
        } finally {
            forwardingToHandler = previous
        }
    }

    open fun handleAction(action: A) {
        if (!forwardingToHandler) add(action)
    }

    override fun clearEvent() {
        // Null resets eventState only; it is never emitted as an effect.
        sendEffect(null)
    }

    override fun onCleared() {
        // This scope is cancelled before the base class clears its own.
        scope.cancel()
        super.onCleared()
    }

    override fun getEffects(): Flow<E> = effects

    override fun getEvents(): StateFlow<E?> {
        return eventState.asStateFlow()
    }
}
