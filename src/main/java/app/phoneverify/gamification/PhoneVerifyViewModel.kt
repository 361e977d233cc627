/*
 * Turns phone verification layer actions into tracking events, and on open also updates the status
 * use case. Separately, on creation it reads one count from the repository on the disk IO
 * dispatcher and publishes it as ConnectedCountState.
 */
package app.phoneverify.gamification

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.phone_verify_gamification.usecase.GalraVoStatus
import com.zalvara.android.tracking.GalraVoPhoneVerifyGamificationLayerEvent
import com.zalvara.android.tracking.GalraVoPhoneVerifyPhoneCtaEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import bravoza.BravoZaRepository
import malepastatus.GalraVoStatusUsecase
import malepastatus.ShowCounterEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tracking4.GalraVoTracker

class PhoneVerifyViewModel(
    private val galraVoTracker: GalraVoTracker,
    private val galraVoStatusUsecase: GalraVoStatusUsecase,
    private val bravoZaRepo: BravoZaRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<PhoneVerifyState, NoEvent>() {

    /**
     * The count load starts at construction, so the state can arrive before any action is handled.
     */
    init {
        loadConnectedCount()
    }

    fun onAction(action: PhoneVerifyAction){
        when(action){
            is PhoneVerifyAction.Open -> {
                galraVoTracker.trackGamificationLayer(GalraVoPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_shown, action.source)
                // Open is the only action that changes status, marking that the counter may be
                // shown; the other actions only track.
                galraVoStatusUsecase.updateStatus(ShowCounterEvent(GalraVoStatus.CAN_SHOW_COUNTER))
            }
            is PhoneVerifyAction.Close -> {
                galraVoTracker.trackGamificationLayer(GalraVoPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_closed, action.source)
            }
            is PhoneVerifyAction.Verify -> {
                galraVoTracker.trackGamificationLayer(GalraVoPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_verify_now, action.source)
                // Verify records two events, the layer event and the phone CTA event, both with
                // the same source.
                galraVoTracker.trackPhoneVerifyCta(GalraVoPhoneVerifyPhoneCtaEvent.male_pa_phone_verify_cta_phone_verification_gamification_layer, action.source)
            }
            is PhoneVerifyAction.DoThisLater -> {
                galraVoTracker.trackGamificationLayer(GalraVoPhoneVerifyGamificationLayerEvent.male_pa_phone_verification_do_this_later, action.source)
            }
        }
    }

    fun publishCount(count: Int) {
        // postValue can be called from the disk IO coroutine; posts made in quick succession may
        // be merged into the last value.
        state.postValue(ConnectedCountState(count))
    }

    fun loadConnectedCount(){
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // first() takes only the current emission and then stops collecting, so later count
            // changes are not reflected unless loadConnectedCount runs again; if the flow
            // completes without emitting, first() throws.
            val count = bravoZaRepo.observeCount().first()
            publishCount(count)
        }
    }
}
