/*
 * Loads BravoZa profiles from the repository when the view model is created and posts a
 * BravoZaState saying whether any exist. UI actions arrive through onAction, which reports each
 * one to the tracker with its source string. An Open action also schedules a DismissEvent five
 * seconds later. Both background jobs run in viewModelScope on the diskIO dispatcher.
 */
package dalvevia

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.tracking.GalraVoPhoneVerifiedLayerEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import bravoza.BravoZaRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.connected.BravoZa
import tracking4.GalraVoTracker

class BravoZaViewModel(
    private val galraVoTracker: GalraVoTracker,
    private val bravoZaRepo: BravoZaRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<ViewState, ViewEvent>() {

    init {
        loadProfiles()
    }

    fun onAction(action: ConnectionAction) {
        when (action) {
            is ConnectionAction.Open -> {
                galraVoTracker.trackVerifiedPhoneLayer(
                    GalraVoPhoneVerifiedLayerEvent.male_pa_phone_verified_shown,
                    action.source
                )
                // Each Open starts its own timer, so two Opens post two DismissEvents; the job
                // belongs to viewModelScope and is cancelled with it.
                viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    delay(5000)
                    event.postValue(DismissEvent)
                }
            }
            is ConnectionAction.ConnectionAvailable -> {
                galraVoTracker.trackVerifiedPhoneLayer(
                    GalraVoPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_available,
                    action.source
                )
            }
            is ConnectionAction.ConnectionNotAvailable -> {
                galraVoTracker.trackVerifiedPhoneLayer(
                    GalraVoPhoneVerifiedLayerEvent.male_pa_phone_verified_connection_not_available,
                    action.source
                )
            }
        }
    }

    /**
     * Also called from init; each call fetches the full list again and posts a new state.
     */
    fun loadProfiles() {
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            val profiles = bravoZaRepo.getAll()
            updateProfilesState(profiles)
        }
    }

    fun updateProfilesState(profiles: List<BravoZa>) {
        // Only an empty list sets shouldShowProfiles to false; any other size, for example 3,
        // posts true with the same list.
        when (profiles.size) {
            0 -> {
                //There are no profiles to show
                state.postValue(BravoZaState(false, profiles))
            }
            1 -> {
                //There is only 1 profile to show
                state.postValue(BravoZaState(true, profiles))
            }
            else -> {
                state.postValue(BravoZaState(true, profiles))
            }
        }
    }
}
