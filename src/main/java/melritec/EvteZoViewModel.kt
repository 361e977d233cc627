/*
 * Carries out privacy updates. dispatch launches a coroutine in viewModelScope on the networkIO
 * dispatcher, calls the repository's updatePrivacy and reports progress through BaseViewModel's
 * setState and setEvent. On success the state goes from Loading to Idle to Success. On failure a
 * ShowError effect is sent and the state then returns to Idle.
 */
package melritec

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

class EvteZoViewModel(
    val updateSettingsAPI: EvteZoRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<EvteZoState, EvteZoEffect>() {

    fun dispatch(action: EvteZoAction) {
        // The work belongs to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            when (action) {
                is EvteZoAction.UpdatePrivacySettings -> {
                    setState(EvteZoState.LoadingState2)
                    val isUpdateSuccess = updateSettingsAPI.updatePrivacy(action.privacyType)

                    if(isUpdateSuccess){
                        setState(EvteZoState.IdleState)
                        setState(EvteZoState.SuccessState2)
                    } else{
                        setEvent(EvteZoEffect.ShowError)
                        setState(EvteZoState.IdleState)
                    }
                }
            }
        }
    }
}
