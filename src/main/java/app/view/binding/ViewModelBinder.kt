/*
 * Connects a StateEventView to a LiveViewModelContract. State passes through filterNonNullDistinct
 * before rendering, and each non-null event goes to the view before clearEvent is called. observe
 * ties both subscriptions to a lifecycle owner. observeForever has no owner, so it needs a
 * matching removeObservers call.
 */
package app.view.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.util3.filterNonNullDistinct
import app.viewmodel.LiveViewModelContract
import com.evvitix.helpers.view.StateEventView

class ViewModelBinder<T : Any, E : Any>(
        private val view: StateEventView<T, E>,
        private val vm: LiveViewModelContract<T, E>
) {

    private val stateObserver = Observer<T> { renderState(it) }
    private val eventObserver = Observer<E?> { handleEvent(it) }
    /**
     * Lazy, so observeForever and removeObservers share one filtered LiveData instance.
     */
    private val foreverState by lazy { vm.state.filterNonNullDistinct() }

    private fun handleEvent(event: E?) {
        event?.let {
            view.onEvent(it)
            // Called only after the view has handled the event.
            vm.clearEvent()
        }
    }

    private fun renderState(state: T) {
        view.render(state)
    }

    fun observe(owner: LifecycleOwner) {
        // Builds a new filtered LiveData on each call, separate from foreverState, so the owner's
        // lifecycle detaches it rather than removeObservers.
        vm.state.filterNonNullDistinct()
                .observe(owner, stateObserver)

        vm.event.observe(owner, eventObserver)
    }

    fun observeForever() {
        foreverState.observeForever(stateObserver)

        vm.event.observeForever(eventObserver)
    }

    fun removeObservers() {
        foreverState.removeObserver(stateObserver)
        vm.event.removeObserver(eventObserver)
    }
}
