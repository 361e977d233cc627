/*
 * Keeps a locally stored short-code version in step with the repository. Each Refresh action,
 * including the one sent when the VoidCallback reports done, launches a coroutine that reads the
 * stored value, falls back to an empty string when nothing is stored, passes it to the repository
 * and may save the answer.
 */
package shortcode

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.prefs.LocalStorage
import callback.VoidCallback
import kotlinx.coroutines.launch
import shortcode.repository.ShortCodeRepository

class ShortCodeViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val localStorage: LocalStorage,
    private val shortCodeRepository: ShortCodeRepository
) : StateViewModel<ShortCodeContract.State2, Any, ShortCodeContract.Action2>(
    initialState = ShortCodeContract.State2.Idle,
    dispatchers = appCoroutineDispatchers
), VoidCallback {

    override fun add(action: ShortCodeContract.Action2) {
        when (action) {
            ShortCodeContract.Action2.Refresh ->
                viewModelScope.launch {
                    val existingShortCodeVersion = localStorage.getString(ShortCodeContract.keys.apiVersionKey)?: ""
                    val fetchedShortCodeVersion = shortCodeRepository.getShortCodeText(existingShortCodeVersion)
                    // A null result leaves storage untouched, and an equal result skips the write,
                    // so only a changed value is persisted.
                    fetchedShortCodeVersion?.let {
                        if (existingShortCodeVersion != fetchedShortCodeVersion)
                            localStorage.putString(ShortCodeContract.keys.apiVersionKey, fetchedShortCodeVersion)
                    }
                }
        }
    }

    override fun notifyDone() {
        add(ShortCodeContract.Action2.Refresh)
    }
}
