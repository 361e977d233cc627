/*
 * Holds the subscription screen state in a StateFlow and handles consent changes as events.
 * onConsentChanged emits into a shared flow that a collector started in init consumes. With no
 * buffer, each emit waits until the collector is free, so events are handled one at a time. A
 * consent update sets loading, runs the refresh on the network dispatcher, and then moves to a
 * loaded state with the new data or to the error state.
 */
package fenvovo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.factories2.FenvoVoRepository
import app.viewmodel.FlowViewModelContract

class FenvoVoViewModel(
    private val fenvoVoUseCase: FenvoVoRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ViewModel(), FlowViewModelContract<ViewState, SubscriptionEvent> {

    private val stateFlow = MutableStateFlow<ViewState>(
        SubscriptionLoadedState(
            fenvoVoResponse = fenvoVoUseCase.getFenvoVoResponse()
        )
    )
    
    override val state: Flow<ViewState>
        get() = stateFlow

    private val eventFlow = MutableSharedFlow<SubscriptionEvent>()
    override val event: Flow<SubscriptionEvent>
        get() = eventFlow

    init {
        viewModelScope.launch {
            eventFlow.collect {
                handleEvent(it)
            }
        }
    }

    private suspend fun handleEvent(it: SubscriptionEvent) {
        when (it) {
            is UpdateSubscriptionConsent -> {
                stateFlow.value = LoadingState
                // NonCancellable lets the refresh finish even if viewModelScope is cancelled while
                // it runs, for example when the ViewModel is cleared.
                val result = withContext(appCoroutineDispatchers.networkIO + NonCancellable) {
                    return@withContext fenvoVoUseCase.refreshFenvoVo(it.isRenewed)
                }

                when(result.status){
                    Status.SUCCESS -> {
                        // The state stays LoadingState for one extra second before the refreshed
                        // data is shown.
                        delay(1000)
                        stateFlow.emit(
                            SubscriptionLoadedState(
                                fenvoVoResponse = result.data
                            )
                        )
                    }
                    Status.LOADING -> {
                        stateFlow.value = LoadingState
                    }
                    Status.UNSUCCESSFUL, Status.ERROR -> {
                        stateFlow.value = ErrorState
                    }
                    else -> {}
                }
            }
        }
    }

    override fun clearEvent() {

    }

    suspend fun onConsentChanged(checked: Boolean) {
        eventFlow.emit(
            UpdateSubscriptionConsent(
                checked
            )
        )
    }
}
