/*
 * Handles PritaRelAction input for a StateViewModel whose state stays ProfileState.Initial, since
 * no action updates it. A toggle launches a coroutine on the io dispatcher that passes the
 * requested flag to ProfileListingRepository.setBannerEnabled.
 */
package app.pritarel

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import kotlinx.coroutines.launch

/**
 * ViewModel for the most-preferred toggle.
 * Delegates persistence to the profile repository.
 */
class PritaRelViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val profileRepo: ProfileListingRepository,
) : StateViewModel<ProfileState, Any, PritaRelAction>(
    initialState = ProfileState.Initial,
    dispatchers = appCoroutineDispatchers,
) {
    override fun handleAction(action: PritaRelAction) {
        // Each toggle starts an independent coroutine in viewModelScope, which is cancelled
        // together with the ViewModel.
        when (action) {
            is PritaRelAction.TogglePritaRel ->
                viewModelScope.launch(dispatchers.io) {
                    // set/clear most-preferred preference
                    profileRepo.setBannerEnabled(action.enabled)
                }
        }
    }
}
