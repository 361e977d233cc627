package connected

import androidx.lifecycle.viewModelScope
import app.matches.recent.RecentProfileIdStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.profile.db.ProfileIcon
import app.profile.state2.ProfileDataSource
import app.viewmodel.BaseViewModel

class ConnectedViewModel(
    private val connectedItemRepo: RecentProfileIdStore,
    private val profileDetailRepo: ProfileDataSource,
) : BaseViewModel<ConnectedState, ConnectedEvent>() {
    
    /**
     * Once a single-id event is posted, later multi-id lists post no state until Load resets this.
     */
    private var eventSent: Boolean = false
    
    private var connectedJob: Job? = null
    
    fun onAction(action: ConnectedAction) {
        when (action) {
            ConnectedAction.Load -> observeConnectedItems()
        }
    }
    
    private suspend fun fetchIcons(lastThreeProfileIds: List<String>): List<ProfileIcon> {
        return profileDetailRepo.fetchProfileStatuses(lastThreeProfileIds)
    }
    
    /**
     * mapLatest cancels an unfinished icon fetch when newer ids arrive; an empty id list posts
     * nothing.
     */
    private fun observeConnectedItems() {
        eventSent = false
        connectedJob?.cancel()
        connectedJob = connectedItemRepo.data
            .mapLatest { ids ->
                if (ids.isEmpty()) return@mapLatest
                
                // Only the first three ids get icons; five ids fetch three icons.
                val lastThreeProfileIds = ids.take(3).map { it.id }
                val icons = fetchIcons(lastThreeProfileIds)
                
                // Keep the icons in the same order as the requested ids
                val orderedIcons = icons.sortedWith(ProfileIdOrderComparator(lastThreeProfileIds))
                
                when {
                    ids.size == 1 -> {
                        // Only one profile id. Send event and update state.
                        event.postValue(SingleConnectedEvent)
                        eventSent = true
                        state.postValue(SingleConnectedState(ids, orderedIcons))
                    }
                    
                    // Multiple ids. Check if we have already sent an event.
                    !eventSent -> {
                        // If not, update the state with multiple profiles.
                        state.postValue(MultiConnectedState(ids, orderedIcons))
                    }
                }
            }.launchIn(viewModelScope)
        viewModelScope.launch { connectedItemRepo.emit() }
    }
    
    // Orders icons by the position of their id in the given id list.
    private class ProfileIdOrderComparator(
        private val ids: List<String>,
    ) : Comparator<ProfileIcon> {
        /**
         * An icon whose id is not in the list gets index -1, so it sorts first.
         */
        override fun compare(profile1: ProfileIcon, profile2: ProfileIcon) =
            ids.indexOf(profile1.id) compareTo ids.indexOf(profile2.id)
    }
}
