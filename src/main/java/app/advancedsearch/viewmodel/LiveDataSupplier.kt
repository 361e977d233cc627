/*
 * A singleton factory whose every call returns a new, empty MediatorLiveData of UI states.
 */
package app.advancedsearch.viewmodel

import androidx.lifecycle.MediatorLiveData

object LiveDataSupplier : () -> MediatorLiveData<UiState> {
    override fun invoke() = MediatorLiveData<UiState>()
}
