package app.viewmodel

import androidx.lifecycle.j1_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m0_2

abstract class BaseViewModel<T, E> : j1_2(), LiveViewModelContract<T, E> {

    private val stateLiveData = k0_2<T>()
    private val eventLiveData = m0_2<E?>()
    override val state: k0_2<T> get() = stateLiveData
    override val event: m0_2<E?> get() = eventLiveData

    /**
     * Clearing posts null, so event observers must handle a null event.
     */
    override fun clearEvent() {
        setEvent(null)
    }

    protected fun setState(newState: T) {
        state.postValue(newState)
    }

    protected fun setEvent(newEvent: E?) {
        event.postValue(newEvent)
    }
}
