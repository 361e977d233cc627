/*
 * Drives a photo request screen. A Start action observes one profile's details from the
 * repository, resolves each emitted profile into a photo request view state through the use case,
 * and publishes both as UiState.UpdateUI. An Upgrade action sends a one-off upgrade effect
 * instead. The job field holds the only running observation.
 */
package app.profile.list2

import app.dispatch.AppCoroutineDispatchers
import app.engagement.photorequest.PhotoStatusUseCase
import app.engagement.photostatus.ProfileDetailsRepository
import app.mvi.StateViewModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PhotoRequestViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val profileDetailRepo: ProfileDetailsRepository,
    private val photoStatusUseCase: PhotoStatusUseCase,
) : StateViewModel<UiState, ViewState, ViewAction>(UiState.Idle, appCoroutineDispatchers) {

    private var job: Job? = null

    fun onAction(action: ViewAction) {
        when (action) {
            is ViewAction.Start -> {
                // Cancelling first keeps at most one observation running, so a second Start with
                // another id stops updates for the earlier profile.
                job?.cancel()
                job = viewModelScope.launch(dispatchers.io) {
                    // collectLatest cancels the block for an older emission if a newer profile
                    // arrives while that block is still suspended.
                    fetchProfile(action.profileId).collectLatest {
                        val photoStatusResponse = it.photoDetails.photoStatus
                        // A missing profileFlags or a null isRvGated is passed as false, so only
                        // an explicit true gates the request.
                        val photoRequestViewState = photoStatusUseCase.resolve(
                            photoStatusResponse = photoStatusResponse,
                            isRvGated = it.profileFlags?.isRvGated == true,
                            gender = it.basic.gender,
                            myGender = it.basic.myGender,
                            profileId = it.id
                        )
                        setState(
                            UiState.UpdateUI(
                                profile = it, photoRequestViewState = photoRequestViewState
                            )
                        )
                    }
                }
            }

            is ViewAction.Upgrade -> {
                // For example, Upgrade("banner") sends the map {source=banner}.
                val data = mapOf("source" to action.paymentSource)
                sendEffect(ViewState.ShowProfileUpgradeState(data = data))
            }
        }
    }

    private fun fetchProfile(profileId: String): Flow<Profile2> {
        return profileDetailRepo.observeProfileDetails(profileId)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the observation and clears the field, so no job stays referenced after the view
        // model ends.
        job?.cancel()
        job = null
    }
}
