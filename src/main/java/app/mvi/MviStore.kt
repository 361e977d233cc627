/*
 * Contract for an MVI store that exposes state, actions, one-off effects and clearable events.
 */
package app.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MviStore<S, E, A> {

    val state: StateFlow<S>

    fun add(action: A)

    fun clearEvent()

    fun onCleared()

    fun getEffects(): Flow<E>

    fun getEvents(): StateFlow<E?>

}
