/*
 * A view model that, on FetchAction, sends the locally stored lookup API version to the repository
 * and saves the version it returns when that differs. Finishing a VoidCallback starts the same
 * fetch. The state stays at InitialState.
 */
package lookup.mvi

import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.mvi.StateViewModel
import app.prefs.LocalStorage
import callback.VoidCallback
import kotlinx.coroutines.launch

class ConfigState(
    appCoroutineDispatchers: DispatcherProvider,
    private val iLocalStorage: LocalStorage,
    private val iLookupRepository: LookupApi
) : StateViewModel<LookupContract.State2, Any, LookupContract.Action2>(
    LookupContract.State2.InitialState,
    appCoroutineDispatchers
), VoidCallback {

    override fun handleAction(action: LookupContract.Action2) {
        when (action) {
            LookupContract.Action2.FetchAction -> {
                viewModelScope.launch {
                    // With no stored version, "" is sent, so any non-null, non-empty server
                    // version is saved on the first fetch.
                    val localVersion = iLocalStorage.getString(LookupContract.apiVersionKey) ?: ""
                    // store the server's version whenever it differs from the stored one
                    iLookupRepository.getPageNumber(localVersion)
                        ?.let { serverVersion ->
                            if (localVersion != serverVersion) {
                                iLocalStorage.putString(LookupContract.apiVersionKey, serverVersion)
                            }
                        }
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine, so repeated callbacks can run fetches that overlap.
     */
    override fun notifyDone() {
        handleAction(LookupContract.Action2.FetchAction)
    }
}
