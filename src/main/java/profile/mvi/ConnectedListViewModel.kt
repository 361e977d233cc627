/*
 * Loads a list of profile ids from one of two repositories, chosen by profile type, and turns each
 * emission into view states. An empty list gives Idle. Otherwise LoadedState is emitted, then
 * details for the first three ids are fetched and emitted as AvatarWidgetState, in id order and
 * with the full list size. Each Start restarts collection and asks the chosen repository to emit.
 */
package profile.mvi

import androidx.lifecycle.viewModelScope
import app.matches.recent.RecentProfileIdStore
import app.profile.db.ProfileIcon
import app.profile.state.ActionStateReceiver
import app.profile.state2.ProfileDataSource
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.stack.revamp.data.IAcceptedItemRepository
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isInboxReceivedType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConnectedListViewModel(
    private val connectedRepository: RecentProfileIdStore,
    private val acceptedItemRepo: IAcceptedItemRepository,
    private val profileDetailRepo: ProfileDataSource
) : BaseFlowViewModel<ProfileViewState, ProfileEvent>(), ActionStateReceiver<Resource<ActionResponse>> {
    fun dispatch(action: ProfileAction) {
        when (action) {
            is ProfileAction.Start -> loadProfiles(action.profileTypeConstants)
        }
    }

    private suspend fun fetchProfileDetails(lastThreeProfileIds: List<String>): List<ProfileIcon> {
       return profileDetailRepo.fetchProfileStatuses(lastThreeProfileIds)
    }

    private fun selectSource(profileTypeConstants: ProfileTypeConstants?) =
        if (isInboxReceivedType(profileTypeConstants)) acceptedItemRepo.getData() else connectedRepository.getData()

    private var loadJob: Job? = null

    /**
     * Each call replaces the previous collector in viewModelScope and requests a new emission.
     */
    private fun loadProfiles(profileTypeConstants: ProfileTypeConstants?) {
        // Cancelling the old collector first stops two sources from emitting states at once after
        // a repeated Start.
        loadJob?.cancel()
        loadJob = selectSource(profileTypeConstants)
            .onEach { dataList ->
                if (dataList.isEmpty()) {
                    stateChannel.emit(Idle)
                    return@onEach
                }
                stateChannel.emit(LoadedState(dataList))
                // For example, ids [a, b, c, d] give [a, b, c], and the widget count is 4.
                val lastThreeIds = dataList.take(3).map { it.id }
                val profiles: List<ProfileIcon> = fetchProfileDetails(lastThreeIds)
                // Sorting puts the fetched icons back in take(3) order. An icon whose id is not in
                // lastThreeIds gets index -1 and sorts first.
                stateChannel.emit(
                    AvatarWidgetState(profiles.sortedWith(ProfileOrderComparator(lastThreeIds)), dataList.size))
            }.launchIn(viewModelScope)
        // Asks the same repository that selectSource picked for a fresh emission.
        viewModelScope.launch {
            if(isInboxReceivedType(profileTypeConstants))
                acceptedItemRepo.emit()
            else
                connectedRepository.emit()
        }
    }

    /**
     * Returns true for every state without reading it.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        return true
    }
}
