/*
 * Keeps UI state in a StateFlow and one-shot events in a one-slot channel. Both change only from
 * coroutines launched in viewModelScope on the main-immediate dispatcher. Subclasses supply
 * createInitialState, and the reducer form of setState reads the latest value.
 */
package viewmodel2

import app.dispatchers.DispatcherProvider
import app.flow.asDelegatingFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Deprecated("It will be removed soon. Do not use.")
abstract class BaseViewModel<T, E>(
    dispatchers: DispatcherProvider,
) : ViewModelWrapper(dispatchers), ViewModelContract<T, E> {
    private val stateFlow = MutableStateFlow(createInitialState())
    /**
     * Capacity one: a further send suspends its coroutine until a collector takes the pending
     * event.
     */
    private val eventFlow = Channel<E?>(1)

    private val stateWrapper by lazy {
        state.asDelegatingFlow()
    }

    open fun currentState(): T {
        return stateFlow.value
    }

    protected val currentState: T
        get() = currentState()

    private val eventWrapper by lazy {
        events.asDelegatingFlow()
    }

    // Subclasses override this method to give the initial state.
    abstract fun createInitialState(): T

    /**
     * Runs after the field initializers, so createInitialState is called a second time and its
     * result is posted through setState.
     */
    init {
        setState(createInitialState())
    }

    override val state: StateFlow<T>
        get() = stateFlow

    /**
     * receiveAsFlow hands each event to just one collector, and a received event is not replayed.
     */
    override val events: Flow<E?>
        get() = eventFlow.receiveAsFlow()

    protected fun onBeforeEmit(): Unit = Unit

    fun sendEvent(event: E?) {
        viewModelScope.launch(dispatchers.mainImmediate()) {
            onBeforeEmit()
            eventFlow.send(event)
        }
    }

    fun setState(newState: T) {
        viewModelScope.launch(dispatchers.mainImmediate()) {
            onBeforeEmit()
            stateFlow.value = newState
        }
    }

    /** Sets the state that [reduce] makes from the current one. */
    protected fun setState(reduce: T.() -> T) = setState(currentState.reduce())

    override fun clearEvent() {
        sendEvent(null)
    }
}
