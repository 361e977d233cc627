/*
 * Drives a profile carousel screen: a Start intent removes earlier registered profile types from
 * the store, registers the requested ones and watches each type's state until all of them have a
 * non-loading result. The combined results are put in the requested order, reduced to the types
 * worth showing and emitted as a PrepareCarousel state. Each new value from the global broadcast
 * flow sends Start again with the same types. Registered types are remembered so onCleared can
 * remove them from the store.
 */
package app.screen.state

import app.banner.helper.GlobalBroadcastBackport
import app.dispatchers.DispatcherProvider
import app.engagement.contracts.EligibilityChecker
import app.matches.listing.ListItem
import app.mvi.StateViewModel
import app.network.resource.Resource2
import app.profile.list.ProfileListStore
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import dynamicposition.DynamicPositionItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import pagination.model.PaginatedList

class ProfilePagerViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val globalBroadcastBackport: GlobalBroadcastBackport,
    private val profilePagerUseCase: ProfileListStore,
    private val recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
    private val itemsAtDynamicPosition: DynamicPositionItems,
) : StateViewModel<ScreenEvent, ScreenState, ScreenIntent>(
    initialState = ScreenEvent.Idle,
    appCoroutineDispatchers = appCoroutineDispatchers
) {
    /**
     * Types this view model has registered in the store; it is refilled after each
     * clear-and-refresh and read when the view model is cleared.
     */
    private val loadedProfileTypes = mutableSetOf<ProfileTypeConstants>()

    override fun handleAction(action: ScreenIntent) {
        when (action) {
            is ScreenIntent.Start -> loadProfileTypes(profileTypes = action.profileTypes)
        }
    }

    override fun onCleared() {
        // The set is copied first so that the removal coroutine gets a fixed list, even if the set
        // changes afterwards.
        val typesToRemove = loadedProfileTypes.toList()
        // A new scope on the io dispatcher is used here because viewModelScope is being cancelled
        // as the view model clears.
        CoroutineScope(dispatchers.io).launch {
            profilePagerUseCase.removeProfileTypes(typesToRemove)
        }
        super.onCleared()
    }

    private fun loadProfileTypes(profileTypes: List<ProfileTypeConstants>) {
        // Clearing runs first, and the new types are recorded only once the old ones are removed.
        val clearAndRefreshChildren = viewModelScope.launch {
            clearAndRefreshChildren(profileTypes)
            loadedProfileTypes.addAll(profileTypes)
        }

        viewModelScope.launch(dispatchers.io) {
            // Waiting here means fetching never starts before the previous registrations are
            // removed from the store.
            clearAndRefreshChildren.join()
            setState(ScreenEvent.Idle)
            // Adding scope to the context makes the fetch a child of scope, so a later Start waits
            // on it in clearAndRefreshChildren.
            val job = launch(coroutineContext + scope) {
                fetchProfileTypes(profileTypes = profileTypes)
            }
            job.join()
        }
    }


    private suspend fun CoroutineScope.fetchProfileTypes(profileTypes: List<ProfileTypeConstants>) {
        launch {
            // This runs in its own child coroutine so that the combine below can collect at the
            // same time.
            globalBroadcastBackport.broadcastFlow.distinctUntilChanged().collect {
                // Every global broadcast restarts loading of the same profile types
                handleAction(ScreenIntent.Start(profileTypes))
            }
        }

        profilePagerUseCase.addProfileTypes(profileTypeConstants = profileTypes)
        // For each type, the first entry of its state map becomes a type-to-resource pair, and
        // LOADING values are dropped. Combine emits only after every flow has produced at least
        // one such value.
        val mainFlows = profileTypes.map { profileTypeConstant ->
            profilePagerUseCase.observeStatesByType(profileTypeConstant = profileTypeConstant)
                .map { it.entries.first() }
                .map { it.key to it.value }
                .filter { it.second.state != State.LOADING }
        }

        combine(flows = mainFlows) { collectedData ->
            collectResultsAndEmit(
                profileTypes = profileTypes,
                collectedData = collectedData
            )
        }.collect()
    }

    private suspend fun clearAndRefreshChildren(profileTypes: List<ProfileTypeConstants>) {
        scope.children.forEach {
            it.join()
        }

        profilePagerUseCase.removeProfileTypes(profileTypes = profileTypes)
        loadedProfileTypes.clear()
    }

    /**
     * Gives false for a non-empty list. For an empty list, it passes a mutable copy to
     * addItemsAtDynamicPosition and reports whether that copy was filled.
     */
    private suspend fun shouldLoadRecentVisitors(onlyProfiles: List<ListItem>): Boolean {
        if (onlyProfiles.isNotEmpty()) return false
        return onlyProfiles
            .toMutableList()
            .also {
                itemsAtDynamicPosition.addItemsAtDynamicPosition(
                    baseItems = it,
                    changeType = ProfileTypeConstants.recent_visitors,
                    isNotALiveTestPage = true
                )
            }
            .isNotEmpty()
    }

    private suspend fun collectResultsAndEmit(
        profileTypes: List<ProfileTypeConstants>,
        collectedData: Array<Pair<ProfileTypeConstants, Resource2<PaginatedList<String>>>>
    ) {
        val finalResults = mutableSetOf<ProfileTypeConstants>()

        // Results come in the requested order; for example, requested [A, B] with data [B, A]
        // gives [A, B]. mutableSetOf keeps insertion order, so the emitted list follows that
        // order.
        val sortedData = collectedData.sortedWith(ListIndexComparator(list = profileTypes))

        sortedData.forEach { (reason, resource) ->
            val listItems = resource.data?.items.orEmpty()
                .map(::ProfileId)
                .toMutableList()

            // SUCCESS with items is kept. An empty SUCCESS is kept only for recent_visitors, when
            // eligible, and if dynamic items were added. UNSUCCESSFUL or ERROR is kept only when
            // items exist, and other states are ignored.
            when (resource.state) {
                State.SUCCESS -> {
                    if (listItems.isEmpty()) {
                        if (reason == ProfileTypeConstants.recent_visitors) {
                            if (recentVisitorsEnhancementEnabledProvider.isEligible()) {
                                if (shouldLoadRecentVisitors(onlyProfiles = listItems)) {
                                    finalResults.add(reason)
                                }
                            }
                        }
                    } else {
                        finalResults.add(reason)
                    }
                }

                State.UNSUCCESSFUL, State.ERROR -> {
                    if (listItems.isNotEmpty()) {
                        finalResults.add(reason)
                    }
                }

                else -> Unit
            }
        }

        // Both branches emit PrepareCarousel; when nothing qualifies, it carries an empty list.
        if (finalResults.isNotEmpty()) {
            setState(ScreenEvent.PrepareCarousel(types = finalResults.toList()))
        } else {
            setState(ScreenEvent.PrepareCarousel(types = emptyList()))
        }
    }

    private class ListIndexComparator(
        private val list: List<ProfileTypeConstants>
    ) : Comparator<Pair<ProfileTypeConstants, Resource2<PaginatedList<String>>>> {
        override fun compare(
            first: Pair<ProfileTypeConstants, Resource2<PaginatedList<String>>>,
            second: Pair<ProfileTypeConstants, Resource2<PaginatedList<String>>>
        ): Int {
            // indexOf gives -1 for a type that is not in the list, so such a type sorts before all
            // requested ones.
            val indexA = list.indexOf(first.first)
            val indexB = list.indexOf(second.first)
            return indexA.compareTo(indexB)
        }
    }

}
