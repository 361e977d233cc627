/*
 * Keeps at most one presenter per class inside a ViewModel. It builds each presenter on first
 * request from the matching factory using viewModelScope, and closes them all when the ViewModel
 * is cleared.
 */
package mvi.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass

class PresenterHolderViewModel(
    private val presenterFactories: Map<KClass<*>, Presenter.PresenterFactory>
) : ViewModel() {

    private val presenters = HashMap<KClass<*>, Presenter<*, *>>()

    override fun onCleared() {
        presenters.values.forEach(Presenter<*, *>::close)
        presenters.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <P : Presenter<*, *>> getOrCreate(clazz: KClass<P>) =
        presenters.getOrPut(clazz) {
            // Requesting a class with no registered factory throws IllegalArgumentException here.
            requireNotNull(presenterFactories[clazz])
                .create(viewModelScope)
        } as P
}
