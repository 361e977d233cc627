/*
 * Handles a privacy choice on the io dispatcher. It marks the chosen option among selectedItems,
 * sends the chosen textId to preferenceRepository.updateAlbumPrivacy, and reports to the listener
 * only if the result is Success.
 */
package privacy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.privacy3.PrivacySelectionListener
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import kotlinx.coroutines.launch
import memberphoto.privacy.PreferenceRepository

class PrivacySelectionViewModel(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val preferenceRepository: PreferenceRepository,
    private val iUpdatePhonePreferenceSettings: PrivacySelectionListener,
) : ViewModel() {

    /**
     * While this is null, no item is marked and onPrivacyOptionsLoaded is not called.
     */
    private var selectedItems: MutableList<PrivacySelection>? = null

    fun applySelection(privacySelection: PrivacySelection) {

        viewModelScope.launch(appCoroutineDispatchers.io) {
            // Work on a copy so the stored list is not changed in place
            val updatedItems = selectedItems?.toMutableList()
            updatedItems?.forEach {
                // Only items whose textId equals the chosen one end up selected, and all others
                // are cleared. For example, choosing 2 from items 1, 2 and 3 leaves only 2
                // selected.
                it.isSelected = privacySelection.textId == it.textId
            }

            val response = preferenceRepository.updateAlbumPrivacy(
                privacySelection.textId,
            )

            // Loading, NetworkError and Unsuccessful all end without any callback, so the listener
            // keeps its earlier state.
            when (response) {
                is Success -> {
                    // The new phone status is reported before the refreshed option list.
                    iUpdatePhonePreferenceSettings.onPrivacySelected(
                        privacySelection.phoneStatus,
                    )

                    updatedItems?.let {
                        iUpdatePhonePreferenceSettings.onPrivacyOptionsLoaded(it)
                    }
                }

                is Loading -> Unit

                is NetworkError -> Unit

                is Unsuccessful -> Unit
            }
        }
    }
}
