package app.mvi

import app.flow2.i_2
import kotlinx.coroutines.flow.StateFlow

/**
 * Actions go in through add; state, events and effects come out.
 */
interface MviStore<S, E, A> {

    val state: StateFlow<S>

    fun add(action: A)

    fun clearEvent()

    fun onCleared()

    fun getEffects(): i_2<E>

    fun getEvents(): StateFlow<E?>

}
