/*
 * Drives a paged profile list that can span several profile types, turning user actions received
 * by handleAction into reloads, paging requests and one-off effects. A reload records the
 * requested types, clears the per-type id map and the loaded-type stack, then pages the last type
 * on that stack through ProfileListStore. A single collector feeds each emitted page to
 * handleProfileIdsPage, which stores the ids, builds the sectioned list and sets UI state by the
 * result's state. Sort choice, refine mode and counts from the count repositories decide the sort,
 * refine and filtered-out effects. Start must be handled first, because it sets prinoVan and
 * refineOptions.
 */
package inbox.listing.viewmodel

import app.banner.helper.GlobalBroadcastBackport
import app.cta.CtaActionLabelMapper
import app.dispatchers.DispatcherProvider
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.engagement.isRequestOrSentFlag
import app.engagement.contracts.InboxSortProvider
import app.inbox.listing.InboxSectionedListBuilder
import app.inbox.listing.ProfileTypeMapper
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import app.member.block.CountRepositoryBackPort
import app.mvi.StateViewModel
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import pagination.model.PaginatedList2
import profile.option.AlwaysVisibleCta
import profile.option.ProfileOptionDataSource
import profile.option.ProfileOptionFactory
import profile.repository.ProfileSource
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import tracking.events2.PrinoVan

class ProfileListingViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val globalBroadcastBackport : GlobalBroadcastBackport,
    private val profilePagerUseCase: ProfileListStore,
    private val pagerShouldLoadChecker: PagingState,
    private val countRepo : ProfileListCountRepository,
    private val evraToOptions: ProfileTypeMapper,
    private val inboxPreferencePort: InboxSortProvider,
    private val inboxItemsAtDynamicPosition: InboxSectionedListBuilder,
    private val pageRepo: PageState,
    private val profileRepository : ProfileListingRepository ,
    private val countRepositoryBackPort : CountRepositoryBackPort,
    private val profileListCountRepo: ProfileListCountRepository,
    private val relationshipRepository: ProfileSource,
    private val profileOptionSelectionUseCaseFactory: ProfileOptionFactory,
    private val profileActionMessages: CtaActionLabelMapper,
    ) : StateViewModel<ProfileListUi, ProfileListState, ProfileListAction>(ProfileListUi.Empty,appCoroutineDispatchers){

    /**
     * True after ApplyRefine, ApplySortAndRefine or Dismiss, and false again after RefreshData or
     * ApplySort; it controls the type tag, the filtered-out check and the builder's
     * isRefineEnabled flag.
     */
    private var singleTypeMode = false
    private var pagingJob: Job? = null
    private var selectedSort: Sort? = null
    /**
     * Set only by the Start action; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prinoVan: PrinoVan
    /**
     * Assigned in Start from the first requested type; Retry before Start throws because
     * emitListState may read it.
     */
    private lateinit var refineOptions : List<ProfileTypeConstants>
     private var currentProfileTypes: List<ProfileTypeConstants> = emptyList()
    /**
     * Used as a stack: the last entry is the type being paged, and removeLastTypeAndReload pops it
     * to move to the one before.
     */
    private val loadedProfileTypes = mutableListOf<ProfileTypeConstants>()
    /**
     * Maps each loaded type to the ids of its latest emitted page; each reload clears it and
     * re-adds every type with an empty list.
     */
    private val profileIdsByType by lazy { mutableMapOf<ProfileTypeConstants, List<ListItem>>() }

    /**
     * The sort key is sent only for request or sent types; unlike getEffectiveSort, this does not
     * store the default into selectedSort.
     */
    private fun buildSortParams(profileType: ProfileTypeConstants): Map<String, Sort> =
        if (profileType.isRequestOrSentFlag())
            mapOf("sort" to (selectedSort ?: getDefaultInboxSort()))
        else
            emptyMap()

    /**
     * Clears both collections before handing the new types to the pager; addProfileTypes must run
     * after this to repopulate them.
     */
    private suspend fun resetAndLoadPages(listOfProfileType: List<ProfileTypeConstants>) {
        profileIdsByType.clear()
        loadedProfileTypes.clear()
        profilePagerUseCase.addProfileTypes(listOfProfileType)
    }

    /**
     * A missing count is read as 0, so a type with no count entry fails the "> 0" test in
     * shouldShowFilteredOut.
     */
    private fun getCount(key: ProfileTypeConstants): Int =
        countRepo.getCount(key)?.total ?: 0

    private fun getDefaultInboxSort(): Sort = inboxPreferencePort.getDefaultInboxSort()

    /**
     * With one key it returns that key without checking the id, so OpenProfile and
     * DecrementProfileCount always resolve; with several keys it returns the first type whose list
     * contains the id, or null, and the action is then ignored.
     */
    private fun findProfileTypeContaining(profileId: ProfileId): ProfileTypeConstants? {
        return if (profileIdsByType.size == 1) {
            profileIdsByType.keys.first()
        } else {
            profileIdsByType.entries.firstOrNull { profileId in (it.value) }?.key
        }
    }
    /**
     * Stores the default into selectedSort on first read, so a later change of the default sort
     * does not change the effective sort until an action assigns selectedSort.
     */
    private fun getEffectiveSort(): Sort =
        selectedSort ?: getDefaultInboxSort().also { selectedSort = it }

    /**
     * Success shows the label mapped from the action name as a snackbar, if the mapper returns
     * one; NetworkError and Unsuccessful show an error only when the message is not blank; Loading
     * does nothing.
     */
    private fun emitActionError(result: Resource2<JsonObject>, profileAction: String) {
        when (result) {
            is Success -> profileActionMessages.getLabel(profileAction)?.let {
                sendEffect(ProfileListState.ShowSnackBarMessage(it))
            }
            is NetworkError, is Unsuccessful<*> -> {
                result.error?.error?.takeIf { !it.message.isNullOrBlank() }?.let {
                sendEffect(ProfileListState.ErrorState(it.header, it.message!!))
            }
          }
            is Loading -> {}
        }
    }

    /**
     * Requires a non-empty currentProfileTypes, because first() throws on an empty list.
     */
    private fun emitListState() {
        val typeToTag = if (singleTypeMode) currentProfileTypes.lastOrNull() else null
        if (currentProfileTypes.first().isRequestOrSentFlag()) {
            // Example: types [received_inbox, received_filtered_out] with counts 0 and 3 and no
            // refine mode tag the UI with received_filtered_out.
            val tagForUi = if (shouldShowFilteredOut()) ProfileTypeConstants.received_filtered_out else typeToTag
            val count = getCount(ProfileTypeConstants.received_inbox)
            val filteredOutCount = getCount(ProfileTypeConstants.received_filtered_out)
            sendEffect(ProfileListState.ShowSortAndRefineOptions(count, filteredOutCount, tagForUi, getEffectiveSort()))
        } else {
            sendEffect(ProfileListState.ShowRefineOptions(refineOptions, typeToTag))
        }
    }



    private fun shouldShowFilteredOut(): Boolean {
        if(singleTypeMode) return false
        return currentProfileTypes.size > 1 && getCount(currentProfileTypes.first()) <= 0 && getCount(currentProfileTypes.last()) > 0
    }
    /**
     * Example: with two loaded types this is false even when the pager has more items; with one
     * loaded type it equals hasMoreItems.
     */
    private fun canLoadMoreProfiles(): Boolean {
        return loadedProfileTypes.size <= 1 && pagerShouldLoadChecker.hasMoreItems
    }

    /**
     * removeLast throws on an empty list; both callers first check that more than one type is
     * loaded.
     */
    private fun removeLastTypeAndReload(   ) {
        loadedProfileTypes.removeLast()
        loadCurrentProfileType()
    }

    /**
     * Does nothing when no type is loaded.
     */
    private fun loadCurrentProfileType() {
        loadedProfileTypes.lastOrNull()?.let {
            fetchFirstPage(it)
            observeProfileStream(it)
        }
    }
    /**
     * init and resetLoading run at once on the caller's thread, while the load runs on the IO
     * dispatcher and reads selectedSort only when it starts.
     */
    private fun fetchFirstPage(profileType: ProfileTypeConstants) {
        profilePagerUseCase.init(profileType)
        pagerShouldLoadChecker.resetLoading()
        viewModelScope.launch(dispatchers.io) {
            val sortParams = buildSortParams(profileType)
            profilePagerUseCase.loadProfilesList(extras = sortParams)
        }
    }

    private fun observeProfileStream(profileType: ProfileTypeConstants) {
        // Cancelling the earlier job keeps a single collector, so pages for a replaced type are no
        // longer handled.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch(dispatchers.mainImmediate) {
            profilePagerUseCase.observeAllProfileIds().collectLatest { result ->
                handleProfileIdsPage(result, profileType )
            }
        }
    }

    // Reloads the given profile types whenever a global broadcast arrives.
    private fun observeBroadcasts(profileTypes: List<ProfileTypeConstants>) {
        viewModelScope.launch(dispatchers.io) {
            // Each call to observeBroadcasts adds another collector; every non-null broadcast
            // reloads the same list of types, and the reload itself switches to the main
            // dispatcher.
            globalBroadcastBackport.getBroadcastFlow().filterNotNull().collect {
                loadProfileTypesAsync(profileTypes)
            }
        }
    }


    private suspend fun handleProfileIdsPage(
        data: Resource2<PaginatedList2<String>>,
        profileType: ProfileTypeConstants,
    ) {
        // Only results for the type on top of the stack update the paging counters used by
        // canLoadMoreProfiles and the SUCCESS branch.
        if (profileType == loadedProfileTypes.lastOrNull()) {
            pagerShouldLoadChecker.handleResult(data)
        }

        val profileIds = data.data?.items ?: emptyList()
        profileIdsByType[profileType] = profileIds.map { ProfileId(id = it) }
        // The builder fills this list in place; every branch below shows it, with LoaderItem
        // appended while loading.
        val displayableItems = mutableListOf<ListItem>()
            // The builder's end-of-list row goes after a listing that has nothing more to load.
            inboxItemsAtDynamicPosition.buildSectionedList(
                mainList = displayableItems,
                profileType = profileType,
                currentList = profileIdsByType,
                listOfProfileType = currentProfileTypes,
                isRefineEnabled = singleTypeMode,
                isCompletelyLoaded = !canLoadMoreProfiles(),
                isDefaultSortNotApplied = isDefaultSortNotApplied()
            )
        when (data.state) {
            State.SUCCESS -> {
                //ensure the size of ids is same as size mentioned in page item
                val lastProfileType = loadedProfileTypes.lastOrNull() ?: return
                // If no type is loaded or the page repository has no size for it, the UI is left
                // unchanged; it is also left unchanged when the counts differ.
                val totalSizeOfProfileType = pageRepo.getSize(lastProfileType) ?: return
                if (pagerShouldLoadChecker.totalCount == totalSizeOfProfileType) {
                    // Example: loaded [A, B], B's counts match and more items remain, so B is
                    // popped and A is loaded and observed; otherwise the built list is shown.
                    if (pagerShouldLoadChecker.hasMoreItems && loadedProfileTypes.size > 1) {
                       removeLastTypeAndReload()
                    } else {
                        setState(ProfileListUi.UpdateUI(displayableItems))
                    }
                }
            }
            State.LOADING -> {
                // The loader row is shown only when some type already has ids; with none, the
                // empty state is shown instead.
                val nonEmptyProfiles = profileIdsByType.filterValues { it.isNotEmpty() }
                if (nonEmptyProfiles.isNotEmpty()) {
                    setState(ProfileListUi.UpdateUI(displayableItems + LoaderItem))
                } else {
                    setState(ProfileListUi.Empty)
                }
            }

            State.ERROR,
            State.UNSUCCESSFUL -> {
                setState(ProfileListUi.UpdateUI(displayableItems))
                // The nested error message takes precedence over the result's own message, and the
                // header comes only from the nested error.
                val errMsg = data.error?.error?.message ?: data.message
                if (!errMsg.isNullOrBlank()) {
                    val header = data.error?.error?.header
                    sendEffect(ProfileListState.ErrorState(header, errMsg))
                }
            }

            else -> {}
        }
    }

    private fun switchToSingleType(profileType: ProfileTypeConstants) {
        // Set before the reload so the builder and emitListState already see refine mode when the
        // first page arrives.
        singleTypeMode = true
        val listOfProfileType = listOf(profileType)
        loadProfileTypesAsync(listOfProfileType)
    }

    /**
     * Runs as one main-immediate coroutine so the type list, job cancel, reset, stack refill and
     * first load happen in that order.
     */
    private fun loadProfileTypesAsync(profileTypes: List<ProfileTypeConstants>) {
        viewModelScope.launch(dispatchers.mainImmediate) {
            currentProfileTypes = profileTypes
            pagingJob?.cancel()
            pagingJob = null
            resetAndLoadPages(profileTypes)
            addProfileTypes(profileTypes)
            loadCurrentProfileType()
        }
    }

    /**
     * Types are pushed in the given order, so for [A, B] B is paged first and A only after B is
     * popped.
     */
    private fun addProfileTypes(listOfProfileType: List<ProfileTypeConstants>) {
        listOfProfileType.forEach { profileType ->
            loadedProfileTypes.add(profileType)
            profileIdsByType[profileType] = emptyList()
        }
    }

    private fun updateRefineOptions(listOfProfileType: List<ProfileTypeConstants>) {
        // Options come from the first requested type only.
        refineOptions = evraToOptions.getProfileTypesFor(listOfProfileType.first())
    }

    /**
     * Because getEffectiveSort stores the default, this is false until an explicit sort differs
     * from the current default, or the default changes after being stored.
     */
    private fun isDefaultSortNotApplied() = getEffectiveSort() != getDefaultInboxSort()

    override fun handleAction(action: ProfileListAction) {
        when (action) {
            is ProfileListAction.Start -> {
                // Must run before ReportActionConfirmed, which reads prinoVan.
                prinoVan = action.prinoVan
                updateRefineOptions(action.listOfProfileType)
                observeBroadcasts(action.listOfProfileType)
                loadProfileTypesAsync(action.listOfProfileType)
            }
            is ProfileListAction.RefreshData -> {
                singleTypeMode = false
                loadProfileTypesAsync(action.listOfProfileType)
            }
            is ProfileListAction.ListIsScrolledToPosition -> {
                // With several types loaded and more items available, scrolling pops the top type
                // and reloads the next one instead of paging further.
                pagerShouldLoadChecker.setCurrentPosition(action.position)
                when {
                    pagerShouldLoadChecker.hasMoreItems && loadedProfileTypes.size > 1 -> {
                        removeLastTypeAndReload()
                        pagerShouldLoadChecker.resetLoading()
                    }

                    // When the checker asks for the next page, the top type goes through
                    // fetchFirstPage again, which re-runs the pager's init before loading.
                    pagerShouldLoadChecker.shouldLoadNextPage() -> {
                        loadedProfileTypes.lastOrNull()?.let {
                            fetchFirstPage(it)
                        }
                   }
                }
            }
            is ProfileListAction.Retry -> emitListState()

            is ProfileListAction.ApplySort -> {
                selectedSort = action.sort
                singleTypeMode = false
                loadProfileTypesAsync(action.listOfProfileType)
            }

            is ProfileListAction.ApplyRefine -> switchToSingleType(action.profileTypeConstants)

            is ProfileListAction.ApplySortAndRefine -> {
                selectedSort = action.sort
                val profileType = action.profileType
                switchToSingleType(profileType)
            }

            is ProfileListAction.OpenProfile -> {
                findProfileTypeContaining(action.profileId)?.let { profileType ->
                    sendEffect(ProfileListState.OpenProfile(action.profileId, profileType))
                }
            }

            is ProfileListAction.Dismiss -> {
                // Dismiss switches to refine mode on received_super_connect and reports the
                // default sort in the tracking effect.
                switchToSingleType(ProfileTypeConstants.received_super_connect)
                sendEffect(ProfileListState.TrackRefineAlneLix(getDefaultInboxSort()))
            }

            is ProfileListAction.DecrementProfileCount ->  {

                // Runs on the IO dispatcher; the profile status update, the type selection and the
                // count decrement happen only if the profile's type is found.
                viewModelScope.launch (dispatchers.io) {
                val profileType= findProfileTypeContaining(action.profileId)
                profileType?.let {
                    profileRepository.updateProfileStatus(action.profileId.id,listOf(it))
                    countRepositoryBackPort.onProfileTypeSelected(it)
                    profileListCountRepo.decrementCount(it)
                }
             }
          }
            is ProfileListAction.ReportActionConfirmed -> {
                viewModelScope.launch (dispatchers.io){
                    // Takes only the first emission of the profile's data; when it is null no
                    // report is sent and no message is shown.
                    val relationshipCtaData = relationshipRepository.observeProfile(action.profileId).first()
                    if(relationshipCtaData == null) return@launch
                    val profileOptionsDataSource =
                        profileOptionSelectionUseCaseFactory.create(
                            AlwaysVisibleCta(relationshipCtaData)
                        )
                    // The option data source is built from that profile's data and sent the
                    // "report" option with the action's bundle, file data and prinoVan.
                    val result = profileOptionsDataSource.submitProfileOption(
                        ProfileOptionDataSource.ProfileOptionDataHolder(
                            action.profileId,
                            "report",
                            action.bundle,
                            prinoVan,
                            action.fileData
                        ))
                    emitActionError(result,"report")
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the reference stops later paging calls from cancelling a finished job.
        pagingJob?.cancel()
        pagingJob = null
    }
}
