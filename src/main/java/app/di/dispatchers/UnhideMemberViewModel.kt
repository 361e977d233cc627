/*
 * Runs the unhide request and turns it into loading state and one-off events. onAction posts true
 * to loadingState, then calls deleteAccount in a coroutine on the networkIO dispatcher. It emits
 * Completed or ShowMessage from the result, then posts false. Each loadingState value reaches the
 * screen state through the observer registered in init, which wraps the value in a new
 * UnhideState.
 */
package app.di.dispatchers

import accountdelete2.AccountDeleter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import app.viewmodel.BaseViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class UnhideMemberViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val unhideMember: AccountDeleter,
) : BaseViewModel<UnhideState, UiEvent>() {

    /**
     * Private loading flag; the screen state changes only through it, via the source added in
     * init.
     */
    private val loadingState = MutableLiveData<Boolean>()

    init {
        state.addSource(loadingState, UnhideObserver { setState(UnhideState(it!!)) })
    }

    fun onAction(action: UnhideAction) {
        when (action) {
            UnhideAction.Unhide -> {
                loadingState.postValue(true)
                viewModelScope.launch(dispatchers.networkIO) {
                    // An ErrorResult whose error or message is null emits no event, but loading is
                    // still reset below.
                    when (val result = unhideMember.deleteAccount()) {
                        is SuccessResult -> setEvent(Completed)
                        is ErrorResult -> {
                            result.error?.message?.let {
                                setEvent(ShowMessage(it))
                            }
                        }
                    }
                    // Runs after either result branch; postValue can be called from the
                    // coroutine's thread.
                    loadingState.postValue(false)
                }
            }
        }
    }

    /**
     * Wraps a lambda as an Observer; equality and hash follow the wrapped function, so two
     * wrappers of the same lambda count as one observer.
     */
    private class UnhideObserver(private val function: (Boolean?) -> Unit) : Observer<Boolean?>,
        FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return functionDelegate == other.functionDelegate
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        override fun onChanged(value: Boolean?) {
            function(value)
        }
    }
}
