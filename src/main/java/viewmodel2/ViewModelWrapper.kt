/*
 * Base ViewModel that exposes its dispatcher provider publicly. It also exposes the lifecycle
 * viewModelScope as a protected property, which is cancelled when the ViewModel is cleared.
 */
package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

open class ViewModelWrapper(
    val dispatchers: DispatcherProvider,
) : ViewModel() {

    companion object {
        private const val TAG = "ViewModelWrapper"
    }

    override fun onCleared() {
        super.onCleared()
    }

    protected val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope
}
