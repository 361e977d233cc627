/*
 * The same contract as the flow version, exposed as LiveData instead.
 */
package app.viewmodel

import androidx.lifecycle.LiveData

interface LiveViewModelContract<T, E> {
    val state: LiveData<T>
    val event: LiveData<E?>
    fun clearEvent()
}
