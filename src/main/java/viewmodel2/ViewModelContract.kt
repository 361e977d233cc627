package viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Represents the observable contract for this viewModel
 * {@param T} declares type representing the UI state of this viewModel. Var & VVal this state should be represented as a single object
 * {@param E} declares type representing one time events. E.g. : navigation event, showing toast message type one time events
 */
@Deprecated("It will be removed soon. Do not use.")
interface ViewModelContract<T, E> {
    /**
     * Always holds a value, so a new collector gets the current state at once.
     */
    val state: StateFlow<T>
    fun clearEvent()
    /**
     * Emits null after clearEvent.
     */
    val events: Flow<E?>
}
