/*
 * Drives a carousel that pages through several profile types one at a time, treating the
 * registered types as a stack whose last entry is the type being loaded. Each load cancels running
 * collectors, then under a mutex resets the store, registers the types and starts the pager and a
 * collector for the top type. Collected pages are merged into a per-type results map, flattened by
 * the list updater and pushed as UI state. When the checker reports more items and more than one
 * type is stacked, the top type is popped and the one below is loaded. ShowRefineBottomSheet reads
 * refine options that only Start sets.
 */
package app.profile.carousel

import kotlinx.coroutines.flow.distinctUntilChanged
import app.banner.helper.GlobalBroadcastBackport
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.inbox.listing.ProfileTypeMapper
import app.matches.listing.LoaderItem
import app.matches.listing.RequestProfileItem
import app.member.block.CountRepositoryBackPort
import app.mvi.StateViewModel
import app.network.resource.Resource2
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.profilelist2.ProfileListUpdater
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pagination.model.PaginatedList2
import tracking.events2.PrinoVan

/**
 * Starts in the Loading state; data loading happens on the io dispatcher, while intents arrive
 * through onAction.
 */
class ProfileListViewModel constructor(
    appCoroutineDispatchers: DispatcherProvider,
    private val globalBroadcastBackport: GlobalBroadcastBackport,
    private val profilePagerUseCase: ProfileListStore,
    private val pagerShouldLoadChecker: PagingState,
    private val evraToOptions: ProfileTypeMapper,
    private val peltaRaItemsAtDynamicPosition: ProfileListUpdater,
    private val pageRepo: PageState,
    private val profileRepository: ProfileListingRepository,
    private val countRepositoryBackPort: CountRepositoryBackPort,
    private val profileListCountRepo: ProfileListCountRepository,
) : StateViewModel<CarouselState, CarouselEffect, CarouselIntent>(
    CarouselState.Loading,
    appCoroutineDispatchers
) {
    lateinit var prinoVan: PrinoVan
    private lateinit var refineOptions: List<ProfileTypeConstants>
    /**
     * Holds the list passed to the latest load, so a refine narrowed to one type is what enables
     * the refine sheet.
     */
    private var currentProfileTypes = emptyList<ProfileTypeConstants>()
    /**
     * Used as a stack: the last element is the only type whose pages are accepted, and popping it
     * moves loading to the next type down.
     */
    private val loadedProfileTypes = mutableListOf<ProfileTypeConstants>()
    /**
     * Maps each registered type to its merged items; mutableMapOf keeps insertion order, so types
     * are grouped in registration order.
     */
    private val resultsByType by lazy {
        mutableMapOf<ProfileTypeConstants, List<RequestProfileItem>>()
    }
    /**
     * Child of the view model's Job, so clearing the view model stops collectors; cancelChildren
     * stops the current collector while leaving loadJob usable for the next one.
     */
    private val loadJob = Job(viewModelScope.coroutineContext[Job])

    /**
     * Serialises background access to the results map and the loaded type stack.
     */
    private val resultsMutex = Mutex()

    override fun onAction(action: CarouselIntent) {
        when (action) {
            is CarouselIntent.Start -> {
                prinoVan = action.prinoVan
                setRefineOptions(action.listOfProfileType)
                observeBroadcastTypes(action.listOfProfileType)
                loadProfileTypes(action.listOfProfileType)
            }

            is CarouselIntent.RefreshData -> {
                loadProfileTypes(action.listOfProfileType)
            }

            is CarouselIntent.ListIsScrolledToPosition -> {
                // The position is stored first so both checks below see the latest scroll
                // position.
                pagerShouldLoadChecker.setCurrentPosition(action.position)

                when {
                    // Switching types wins over paging: with more than one type stacked, the top
                    // is popped and loading is reset for the new top.
                    pagerShouldLoadChecker.hasMoreItems() && loadedProfileTypes.size > 1 -> {
                        clearAndRefresh()
                        pagerShouldLoadChecker.resetLoading()
                    }

                    pagerShouldLoadChecker.shouldLoadNextPage() -> {
                        // Only asks the store for the next page; the collector already running for
                        // this type receives it.
                        loadedProfileTypes.lastOrNull()?.let { loadPagerForType(it) }
                    }
                }
            }

            is CarouselIntent.ShowRefineBottomSheet -> {
                // Refinement is only offered once the carousel is narrowed to a single type.
                if (currentProfileTypes.size == 1) {
                    sendEffect(CarouselEffect.ShowRefineOptions(refineOptions))
                }
            }

            is CarouselIntent.ApplyRefine -> {
                loadSingleType(action.profileTypeConstants)
            }

            is CarouselIntent.OpenProfile -> {
                // If no loaded type holds this id, no effect is sent.
                val profileType = findTypeForProfile(action.profileId)
                profileType?.let {
                    sendEffect(CarouselEffect.OpenProfile(action.profileId, it))
                }
            }

            is CarouselIntent.DecrementProfileCount -> {
                viewModelScope.launch(dispatchers.io) {
                    // The lookup is locked because collectors rewrite the map on the io
                    // dispatcher.
                    val profileType = resultsMutex.withLock { findTypeForProfile(action.profileId) }
                    profileType?.let {
                        profileRepository.updateProfileStatus(
                            id = action.profileId.id,
                            listOfTypes = listOf(it)
                        )

                        countRepositoryBackPort.onProfileTypeSelected(it)

                        profileListCountRepo.decrementCount(it)
                    }
                }
            }
        }
    }

    /**
     * Runs inside resultsMutex from loadProfileTypes, so collectors never see a half-cleared map
     * or stack.
     */
    private suspend fun resetPager(listOfProfileType: List<ProfileTypeConstants>) {
        getResultsByType().clear()
        loadedProfileTypes.clear()
        profilePagerUseCase.removeProfileTypes(listOfProfileType)
    }

    private fun getResultsByType(): MutableMap<ProfileTypeConstants, List<RequestProfileItem>> {
        return resultsByType
    }

    /**
     * With one type loaded it is returned without checking the id; otherwise the first type, in
     * map order, whose list holds the id wins, e.g. id x held only under B in {A, B} returns B.
     */
    private fun findTypeForProfile(profileId: ProfileId): ProfileTypeConstants? {
        return if (getResultsByType().size == 1) {
            getResultsByType().keys.firstOrNull()
        } else {
            getResultsByType().keys.forEach { type ->
                if (getResultsByType()[type]?.any { it.profileId == profileId } == true) {
                    return type
                }
            }
            null
        }
    }

    private fun clearAndRefresh() {
        // removeLast throws on an empty list; both callers first check that more than one type is
        // stacked, so one always remains to load.
        loadedProfileTypes.removeLast()
        loadCurrentType()
    }

    private fun loadCurrentType() {
        loadedProfileTypes.lastOrNull()?.let { currentType ->
            loadPagerForType(currentType)
            collectPagingData(currentType)
        }
    }

    private fun loadPagerForType(profileType: ProfileTypeConstants) {
        // The store is pointed at the type before loading is reset and the first page is
        // requested.
        profilePagerUseCase.init(profileType)
        pagerShouldLoadChecker.resetLoading()

        viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.loadProfilesList()
        }
    }

    private fun collectPagingData(profileType: ProfileTypeConstants) {
        // Ensures a single collector; the previous type's collection stops before the new one
        // starts.
        loadJob.cancelChildren()
        viewModelScope.launch(dispatchers.io + loadJob) {
            // collectLatest abandons handling of an emission still in progress once a newer one
            // arrives.
            profilePagerUseCase.observeProfilePairs().collectLatest {
                resultsMutex.withLock { handleProfilePageData(it, profileType) }
            }
        }
    }

    private fun observeBroadcastTypes(list: List<ProfileTypeConstants>) {
        viewModelScope.launch(dispatchers.io) {
            // Equal consecutive broadcasts are ignored; each new value reloads the list captured
            // at Start, even after a refine narrowed the carousel.
            globalBroadcastBackport.broadcastFlow.distinctUntilChanged()
                .collect {
                    loadProfileTypes(list)
                }
        }
    }

    private suspend fun handleProfilePageData(
        data: Resource2<PaginatedList2<Pair<String, String>>>,
        profileType: ProfileTypeConstants
    ) {
        // Drops pages that belong to a type no longer on top of the stack.
        if (profileType != loadedProfileTypes.lastOrNull()) return

        pagerShouldLoadChecker.handleResult(data)

        val profileIds = data.data?.items
        val size = profileIds?.size ?: 0
        val oldSize = getResultsByType().get(profileType)?.size ?: 0
        // A shorter page replaces the stored list outright; otherwise only unseen ids are
        // appended. Stored [a,b,c] with incoming [a,b,c,d,e] gives [a,b,c,d,e]; incoming [a] gives
        // [a].
        val processedData = if (size < oldSize) {
            profileIds?.map {
                RequestProfileItem(
                    profileId = ProfileId(it.first),
                    profileType = RequestType.fromValue(it.second),
                    profileTypeConstants = profileType
                )
            } ?: emptyList()
        } else {
            val currentIds = getResultsByType().get(profileType)?.map { it.profileId.id }
            getResultsByType()[profileType].orEmpty() + (profileIds.orEmpty())
                .filter { currentIds?.contains(it.first) != true }
                .map {
                    RequestProfileItem(
                        profileId = ProfileId(it.first),
                        profileType = RequestType.fromValue(it.second),
                        profileTypeConstants = profileType
                    )
                }
        }

        // update map
        getResultsByType()[profileType] = processedData

        // Starts empty; its contents come solely from the updater, built from every type's stored
        // items.
        val result = mutableListOf<RequestProfileItem>()

        peltaRaItemsAtDynamicPosition.updateLists(
            updatedList = result,
            profileTypeConstants = profileType,
            groupedItems = getResultsByType()
        )

        when (data.state) {
            State.SUCCESS -> {
                loadedProfileTypes.lastOrNull()?.let {
                    val totalCount = pageRepo.getSize(it)

                    // The UI changes on success only when the repository's total for the top type
                    // matches the checker's total and at least one page was fetched.
                    if (totalCount != null
                        && pagerShouldLoadChecker.totalCount == totalCount
                        && pageRepo.getPage(profileType) > 0
                    ) {
                        setState(CarouselState.UpdateUI(result))
                        // check if has more and cycle to next
                        if (pagerShouldLoadChecker.hasMoreItems() && loadedProfileTypes.size > 1) {
                            clearAndRefresh()
                        }
                    }
                }
            }

            State.LOADING -> {
                // Copies only types that already have items, keeping map order.
                val nonEmptyMapResults: MutableMap<ProfileTypeConstants, List<RequestProfileItem>> =
                    LinkedHashMap<ProfileTypeConstants, List<RequestProfileItem>>().apply {
                        getResultsByType().entries.forEach { entry ->
                            if (entry.value.isNotEmpty()) {
                                this[entry.key] = entry.value
                            }
                        }
                    }

                // Existing items stay visible with a trailing loader; with nothing loaded the
                // full-screen loading state is shown.
                if (nonEmptyMapResults.isNotEmpty()) {
                    val updated = result + LoaderItem
                    setState(CarouselState.UpdateUI(updated))
                } else {
                    setState(CarouselState.Loading)
                }
            }

            State.ERROR,
            State.UNSUCCESSFUL -> {
                // The merged items are still shown so an error does not blank the carousel.
                setState(CarouselState.UpdateUI(result))

                // Prefers the nested error message, falls back to the top-level one, and sends no
                // effect when both are null or blank.
                val errorMessage = data.error?.error?.message ?: data.message
                if (!errorMessage.isNullOrBlank()) {
                    sendEffect(
                        CarouselEffect.ErrorState2(
                            header = data.error?.error?.header,
                            message = errorMessage
                        )
                    )
                }
            }
        }
    }

    private fun loadSingleType(profileType: ProfileTypeConstants) {
        loadProfileTypes(listOf(profileType))
    }

    private fun loadProfileTypes(list: List<ProfileTypeConstants>) {
        currentProfileTypes = list
        // Stops the old collector at once, before the locked reset, so it cannot merge stale pages
        // into the map being cleared.
        loadJob.cancelChildren()

        viewModelScope.launch(dispatchers.io) {
            resultsMutex.withLock {
                resetPager(list)
                registerProfileTypes(list)

                loadCurrentType()
            }
        }
    }

    /**
     * The last type in the list ends on top and loads first: for [A, B, C], C loads first, then B,
     * then A as each is popped.
     */
    private fun registerProfileTypes(listOfProfileType: List<ProfileTypeConstants>) {
        listOfProfileType.forEach {
            loadedProfileTypes.add(it)
            getResultsByType()[it] = emptyList()
        }
    }

    private fun setRefineOptions(listOfProfileType: List<ProfileTypeConstants>) {
        refineOptions = with(evraToOptions) {
            // Options come from the first type only; an empty list makes first() throw.
            getProfileTypesFor(listOfProfileType.first())
        }
    }

}
