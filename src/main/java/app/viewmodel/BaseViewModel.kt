/*
 * LiveData base ViewModel: subclasses push state and events through setState and setEvent, and
 * clearEvent posts null.
 */
package app.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<T, E> : ViewModel(), LiveViewModelContract<T, E> {

    private val stateLiveData = MediatorLiveData<T>()
    private val eventLiveData = MutableLiveData<E?>()
    override val state: MediatorLiveData<T> get() = stateLiveData
    override val event: MutableLiveData<E?> get() = eventLiveData

    override fun clearEvent() {
        setEvent(null)
    }

    /**
     * postValue works off the main thread; if several posts land before dispatch, observers see
     * only the last.
     */
    protected fun setState(newState: T) {
        state.postValue(newState)
    }

    protected fun setEvent(newEvent: E?) {
        event.postValue(newEvent)
    }
}
