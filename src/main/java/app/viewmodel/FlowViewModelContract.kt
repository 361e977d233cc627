/*
 * Contract exposing state and nullable events as flows, plus event clearing.
 */
package app.viewmodel

import kotlinx.coroutines.flow.Flow

interface FlowViewModelContract<T, E> {
    val state: Flow<T>
    val event: Flow<E?>
    fun clearEvent()
}
