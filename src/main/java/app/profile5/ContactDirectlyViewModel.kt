/*
 * Keeps the screen state in step with the repository's flow of details for one profile id. A
 * StartAction resets state to Empty, cancels any earlier collection and starts a new one on the io
 * dispatcher. ContactDirectlyCollector then maps each emission back into state through
 * updateState. Only one collection job is held at a time, and clearing the view model cancels it.
 */
package app.profile5

import app.dispatchers.DispatcherProvider
import app.engagement.photorequest.ContactDirectlyUiCase
import app.engagement.photostatus.ProfileDetailsRepository
import app.member.profile.MemberRepository
import app.mvi.StateViewModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class ContactDirectlyViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    profileDetailRepo: ProfileDetailsRepository,
    internal val contactDirectlyUiCase: ContactDirectlyUiCase,
    internal val memberRepository: MemberRepository,
) : StateViewModel<ProfileUiState, Any, ProfileAction>(ProfileUiState.Empty, appCoroutineDispatchers) {
    private val profileDetailRepository = profileDetailRepo
    /**
     * Holds the running collection so that a later StartAction or onCleared can cancel it.
     */
    private var job: Job? = null

    private fun getProfileFlow(profileId: String): Flow<Profile2> {
        return profileDetailRepository.observeProfileDetails(profileId)
    }

    /**
     * Internal so that the collector, a separate class, can set state.
     */
    internal fun updateState(update: ProfileUiState) {
        setState(update)
    }

    override fun handleAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.StartAction -> {
                setState(ProfileUiState.Empty)
                job?.cancel()
                job =
                    viewModelScope.launch(dispatchers.io) {
                        getProfileFlow(action.profileId).collect(ContactDirectlyCollector(this@ContactDirectlyViewModel))
                    }
            }

            else -> {
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        job = null
    }
}
