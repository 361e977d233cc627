package morematches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.engagement.contracts.PritaRelStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The more matches toggle screen's view model. In no file: written from its one caller, MoreMatchesToggleActivity
 * (getEvents, setToggleState). The toggle is the member's "more matches" setting, which PritaRelStore keeps (the
 * preference and the toggle's live value); the store's write runs off the main thread between ShowLoading and
 * HideLoading, and a failure is sent as an ErrorEvent.
 */
class MoreMatchesViewModel(
    private val pritaRelStore: PritaRelStore,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    private val events = MutableLiveData<MoreMatchesEvent>()

    fun getEvents(): LiveData<MoreMatchesEvent> = events

    fun setToggleState(enabled: Boolean) {
        events.value = ShowLoading
        viewModelScope.launch {
            try {
                withContext(dispatchers.io) { pritaRelStore.setPritaRelToggleEnabled(enabled) }
                events.value = HideLoading
            } catch (e: Exception) {
                events.value = ErrorEvent(e)
            }
        }
    }
}
