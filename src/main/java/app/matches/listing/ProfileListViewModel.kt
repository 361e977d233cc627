/*
 * Drives a profile listing screen by turning incoming MatchesListingEvent actions into calls on
 * ProfileListStore, list states (ListUiAction) and one-shot UiEffect values. A Start event stores
 * the tab type and prinoVan, initialises the store and starts the collectors. The profile-id
 * collector feeds handleListStateChange, which maps ids to ProfileId rows and lets
 * DynamicPositionItems place extra rows. The result is kept in `items` and pushed as UpdateUI.
 * After a SUCCESS result, refreshMatchesList sets at most one coach-mark or tooltip flag on the
 * MatchesRefineData row. `items` and isLoading are state shared by most handlers, and many
 * handlers read the lateinit fields that only Start assigns.
 */
package app.matches.listing

import kotlinx.coroutines.flow.distinctUntilChanged
import app.mvi.StateViewModel
import app.dispatchers.DispatcherProvider
import app.banner.helper.GlobalBroadcastBackport
import app.banner.helper.ProfileEngagementHandler
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.tabcount.ProfileTypeCountSource
import app.prefs.LocalStorage
import app.cta.CtaActionLabelMapper
import app.engagement.NearMeDataSource
import app.engagement.PageState
import app.engagement.contracts.EligibilityChecker
import app.events2.ErrorCallback
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.dynamic.position.DynamicPositionItems
import engagement.swipedemo.MemberFilter
import engagement.swipedemo.SwipeDemoGate
import engagement.tracking.ScrollTrackingView
import profile.gating.ProfileListLimiter
import profile.option.AlwaysVisibleCta
import profile.option.ProfileEligibility
import profile.option.ProfileOptionDataSource
import profile.option.ProfileOptionFactory
import profile.repository.ProfileSource
import dalbetix.CompleteProfileCardList
import dalbetix.MemberPhotoCard
import dalbetix.PreferencesCard
import tracking.events.EventHandler
import tracking.events2.PrinoVan
import kotlinx.serialization.json.JsonObject
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalvara.kmm.core.helpers.network.State
import pagination.model.PaginatedList2

/**
 * Starts in ListUiAction.ListReset. Events arrive through handleAction as MatchesListingEvent,
 * list states go out through setState and one-shot signals through sendEffect.
 */
class ProfileListViewModel (
    appCoroutineDispatchers: DispatcherProvider,
    private val globalBroadcastBackport : GlobalBroadcastBackport,
    private val profileOptionSelectionUseCaseFactory : ProfileOptionFactory,
    private val profilePagerUseCase : ProfileListStore,
    private val itemsAtDynamicPosition : DynamicPositionItems,
    private val checker : PagingState,
    private val myMatchesSwipeParadigmCase: MemberFilter,
    private val demoUseCase: SwipeDemoGate,
    private val inMemoryLocalStorage : LocalStorage,
    private val profileActionMessages:  CtaActionLabelMapper,
    private val relationshipRepository: ProfileSource,
    private val onBoardingEventsPort: ProfileEngagementHandler,
    private val iErrorLogger: ErrorCallback,
    private val trackerManager: EventHandler,
    private val iCanProvideUnTrackProfileIds : ScrollTrackingView,
    private val pageRepo: PageState,
    private val profileListTabStatusUseCase : ProfileTypeCountSource,
    private val recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
    private val nearMeDataProvider : NearMeDataSource,
    private val profileGatingUseCase: ProfileListLimiter
) : StateViewModel<ListUiAction, UiEffect, MatchesListingEvent>(
    ListUiAction.ListReset,
    dispatchers = appCoroutineDispatchers
) {

    /**
     * Rebuilt by the factory on every ReportActionConfirmed from the freshly observed profile, and
     * read only in that handler right after it is assigned.
     */
    private lateinit var profileOptionSelectionUseCase: ProfileOptionDataSource

    /**
     * Holds the observed profile wrapped in AlwaysVisibleCta. It is what the factory receives when
     * it builds profileOptionSelectionUseCase.
     */
    private lateinit var relationshipModel: ProfileEligibility

    /**
     * Set by CarouselCardItemClicked. UpdateCarouselCardItem writes selections into it and does
     * nothing while it is still null.
     */
    private var completeYourProfileCardData: ICompleteYourProfileCardData? = null

    /**
     * Assigned only in handleLoadAction. Any handler that reads it before a Start event has been
     * handled throws UninitializedPropertyAccessException.
     */
    private lateinit var profileTypeConstants: ProfileTypeConstants
    /**
     * Assigned with profileTypeConstants on Start and passed into every report submission.
     */
    private lateinit var prinoVan: PrinoVan

    /**
     * Guard shared by refreshMatchesList, which skips its work while this is true, and
     * applyVisibleLimit, which sets it after sending the nudge so the nudge fires once. Only
     * resetState clears it.
     */
    private var isLoading: Boolean = false
    /**
     * Last built row list: ProfileId rows plus whatever DynamicPositionItems inserted. Most
     * handlers replace it with a new list rather than editing it in place.
     */
    private var items: MutableList<ListItem> = ArrayList()

    /**
     * Count of ProfileId rows above the scroll position that triggers the more-matches nudge. For
     * example, at position 3 over [Refine, P1, P2, P3] the loop counts P1 and P2, reaches 2 and
     * the nudge is sent.
     */
    private val profileLimit: Int = 2

    /**
     * Clears the isLoading guard every time. The row list is dropped only when resetList is true,
     * so a false call keeps the rows shown.
     */
    private fun resetState(resetList: Boolean = false) {
        isLoading = false
        if (resetList) items = ArrayList()
    }

    /**
     * Only the first MatchesRefineData found is copied. The map then puts that single copy in
     * place of every MatchesRefineData row. Without a refine row the list is left untouched.
     */
    private fun resetProfileFlags() {
        // Clear the coach mark and tooltip flags of the refine card
        (items.firstOrNull { it is MatchesRefineData } as? MatchesRefineData)?.let { listFilterData ->
            val updatedFilter = listFilterData.copy(
                canShowAutoUpdateToggleCoachMark = false,
                canShowBlueTickFilterCoachMark = false,
                canShowSwitcherTooltip = false
            )
            // Replace the old filter instance with the updated one
            items = items.map {
                if (it is MatchesRefineData) updatedFilter else it
            }.toMutableList()
        }
    }

    /**
     * Two separate coroutines, so the listing_view event and the card-type event are sent with no
     * fixed order between them.
     */
    private fun trackEntry(type: ProfileTypeConstants, fromEntryPoint: Int?) {
        viewModelScope.launch {
            trackListingViewEvent(type, fromEntryPoint)
        }

        viewModelScope.launch {
            // Track: matches card type
            val tapFlowProperties2 = HashMap<String, Any>()
            tapFlowProperties2["event_type"] = TrackableEvent.matches_card_type.toString()
            tapFlowProperties2["action"] = "Matches_Card_B"
            trackerManager(tapFlowProperties2)
        }

    }

    /**
     * Runs on dispatchers.io and checks its conditions in a fixed order. Accepted value prop comes
     * first, then the blue-tick coach mark, then the switcher tooltip, then the auto-update toggle
     * coach mark. At most one flag is set on the refine row per run, and the list is re-sent as
     * InvalidateItems in every branch except the first.
     */
    private fun refreshMatchesList() {
        viewModelScope.launch(dispatchers.io) {
            // Drops the call while another refresh or the nudge holds the guard. Callers that must
            // run clear it first with resetState(false).
            if (this@ProfileListViewModel.isLoading) return@launch
            this@ProfileListViewModel.isLoading = true

            // -------------------------------------------------------------------------
            // STEP 1: CENTRALIZED DECISION ENGINE
            // -------------------------------------------------------------------------
            val isValuePropAccepted = onBoardingEventsPort.hasAcceptedValueProp()

            // Accepted value prop skips every coach-mark branch. The guard is cleared and the
            // screen is asked to reset without rebuilding the list.
            if (isValuePropAccepted) {
                resetState(false)
                sendEffect(UiEffect.ResetState)
                return@launch
            }

            // The blue-tick coach mark needs both the onboarding tooltip condition for this tab
            // and a refine row whose isRefineVisible is true.
            if (onBoardingEventsPort.shouldShowBlueTickTooltip(profileTypeConstants) && checkFirstProfileFlagged()) {
                // No refine row means nothing to flag, so the guard is cleared and the refresh
                // ends.
                val filter = items.filterIsInstance<MatchesRefineData>().firstOrNull() ?: run {
                    resetState(false)
                    return@launch
                }

                val updatedFilter = filter.copy(
                    canShowBlueTickFilterCoachMark = true
                )

                this@ProfileListViewModel.items = items.map {
                    if (it is MatchesRefineData) updatedFilter else it
                }.toMutableList()
                // buildBanners returns a non-empty list as a copy. Only an empty list is replaced
                // by empty-case rows.
                val listWithBanners = updateListSuspend(this@ProfileListViewModel.items)
                sendEffect(UiEffect.InvalidateItems(listWithBanners))

                // Returns without resetState, so isLoading stays true after this branch until the
                // next resetState call.
                return@launch
            } else if (shouldShowMatchesBanner()) {
                val filter = items.filterIsInstance<MatchesRefineData>().firstOrNull() ?: run {
                    resetState(false)
                    return@launch
                }

                val updatedFilter = filter.copy(
                    canShowSwitcherTooltip = true
                )

                this@ProfileListViewModel.items = items.map {
                    if (it is MatchesRefineData) updatedFilter else it
                }.toMutableList()

                val listWithBanners = updateListSuspend(this@ProfileListViewModel.items)
                sendEffect(UiEffect.InvalidateItems(listWithBanners))
                return@launch
            } else if (onBoardingEventsPort.isPritaRelToggleShown() &&
                profileTypeConstants == ProfileTypeConstants.matches &&
                checkFirstProfileFlagged()
            ) {
                // Third branch, reached only for the matches tab with a visible refine row and the
                // toggle shown. It sets the auto-update toggle coach mark and also keeps isLoading
                // set on return.
                val filter = items.filterIsInstance<MatchesRefineData>().firstOrNull() ?: run {
                    resetState(false)
                    return@launch
                }

                val updatedFilter = filter.copy(
                    canShowAutoUpdateToggleCoachMark = true
                )

                this@ProfileListViewModel.items = items.map {
                    if (it is MatchesRefineData) updatedFilter else it
                }.toMutableList()

                val listWithBanners = updateListSuspend(this@ProfileListViewModel.items)
                sendEffect(UiEffect.InvalidateItems(listWithBanners))
                return@launch
            }
            // No flag applies, so the guard is released and the current rows are re-sent
            // unchanged, or as empty-case rows if there are none.
            resetState(false)
            val listWithBanners = updateListSuspend(this@ProfileListViewModel.items)
            sendEffect(UiEffect.InvalidateItems(listWithBanners))
        }
    }

    /**
     * && short-circuits, so the demo gate's shouldShow is not consulted for tabs that are not
     * match profiles.
     */
    private suspend fun shouldShowMatchesBanner() =
        myMatchesSwipeParadigmCase.isMatchProfile(profileTypeConstants)
                && demoUseCase.shouldShow()

    /**
     * Runs on every scroll event. It sends the nudge once two ProfileId rows lie above the
     * position, but only on the matches tab and only when getPritaRelState reports the tab as
     * eligible. A null count is sent as 0.
     */
    private fun applyVisibleLimit(position: Int) {
        viewModelScope.launch {
            val (tabEligibleForLimit, pritaRelMatchesCount) = onBoardingEventsPort.getPritaRelState()
            // The position < items.size check keeps subList(0, position) within bounds. Positions
            // at or past the end never trigger the nudge.
            if (profileTypeConstants == ProfileTypeConstants.matches && tabEligibleForLimit && position < items.size) {
                var profileCount = 0
                for (item in items.subList(0, position)) {
                    if (item is ProfileId) {
                        profileCount++
                    }
                    // Stops at the limit, so long lists are not scanned past the second profile.
                    if (profileCount >= profileLimit) break
                }
                // !isLoading makes the nudge a one-off. A later resetState, for example from
                // MoreMatchesToggleNudgeShown, allows it again.
                if (profileCount >= profileLimit && !isLoading) {
                    isLoading = true
                    sendEffect(
                        UiEffect.ShowEnableMoreMatchesToggleNudge(pritaRelMatchesCount ?: 0)
                    )
                }
            }
        }
    }

    /**
     * Hands a copy of the given rows to applyDynamicPositions with the tab type and whether more
     * pages remain. That copy, as left by the call, becomes `items` and is also returned.
     */
    private suspend fun filterProfilesOnly(onlyProfiles: List<ListItem>): List<ListItem> {
        val currentList = onlyProfiles.toMutableList()
        // re-arrange list for banners
        itemsAtDynamicPosition.applyDynamicPositions(
            currentList,
            profileTypeConstants,
            checker.hasMoreItems
        )

        items = currentList
        return currentList
    }


    /**
     * Reads the first refine row only. No refine row counts as false, so every coach-mark branch
     * that depends on this is skipped.
     */
    private fun checkFirstProfileFlagged(): Boolean {
        // Finds the refine card in the list
        val listFilterField = items.firstOrNull { it is MatchesRefineData } as? MatchesRefineData

        // Return true if it exists and its refineVisible flag is true, otherwise false
        return listFilterField?.isRefineVisible ?: false
    }

    /**
     * Moves buildBanners onto dispatchers.io so callers on the main scope can await it.
     */
    private suspend fun updateListSuspend(currentList: List<ListItem>): MutableList<ListItem> {
        return withContext(dispatchers.io) {
            buildBanners(currentList)
        }
    }

    /**
     * The two fields are stored first because the collectors and loads started below read them.
     * The store's init runs synchronously before any load is launched.
     */
    private fun handleLoadAction(action: MatchesListingEvent.Start) {
        profileTypeConstants = action.profileTypeConstants
        prinoVan = action.prinoVan

        viewModelScope.launch(dispatchers.io) {
            // Each broadcast value that differs from the previous one triggers a profile refresh.
            // Repeats of the same value are ignored.
            globalBroadcastBackport.getBroadcastFlow().distinctUntilChanged().collect {
                profilePagerUseCase.refreshProfiles()
            }
        }

        profilePagerUseCase.init(
            profileType = profileTypeConstants,
            locationNearMeData = action.locationNearMeData
        )

        viewModelScope.launch(dispatchers.io) {
            refreshListing(action)
        }

        // Only carousel starts track count changes. Every emitted count sends a
        // MatchesCarouselTracking effect.
        if (action.isFromCarousel) {
            viewModelScope.launch(dispatchers.io) {
                profileListTabStatusUseCase.getProfileTypeCountFlow(
                    profileTypeConstants
                )
                    .collectLatest {
                        sendEffect(UiEffect.MatchesCarouselTracking)
                    }
            }
        }

        viewModelScope.launch(dispatchers.io) {
            // collectLatest cancels a handleListStateChange still running when a newer list state
            // arrives, so only the latest state finishes updating the screen.
            profilePagerUseCase.getProfileIdsForSpecifiedType().collectLatest {
                handleListStateChange(it)
            }
        }
    }

    /**
     * Converts a profile option result into effects. Success shows the action's label, failures
     * show the server error, and Loading sends nothing.
     */
    private fun processActionResult(
        result: Resource2<JsonObject>,
        profileAction: String
    ) {
        when (result) {
            is Success -> {
                // A null label for the action means success passes silently with no snackbar.
                profileActionMessages.getLabel(profileAction)?.let { message ->
                    sendEffect(UiEffect.ShowSnackBarMessage(message))
                }
            }

            is NetworkError, is Unsuccessful -> {
                // An error is shown only when its message is non-blank. The header is passed
                // through as it is and may be null.
                result.error?.error?.let { error ->
                    if (!error.message.isNullOrBlank()) {
                        sendEffect(
                            UiEffect.ErrorState(
                                error.header,
                                error.message!!
                            )
                        )
                    }
                }
            }

            is Loading -> {
                // waiting for data
            }
        }
    }


    /**
     * Clears the rows and guard at once, then asks the store for search results. The new rows
     * arrive later through the profile-id collector.
     */
    private fun loadNearMeData(locationNearMeData: LocationNearMeData? = null) {
        resetState(true)
        viewModelScope.launch(dispatchers.io) {
            profilePagerUseCase.loadSearchResults(
                locationNearMeData = locationNearMeData
            )
        }
    }

    /**
     * Drops the row list and guard when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        resetState(resetList = true)
    }

    /**
     * Maps actions to their respective use cases.
     */
    override fun handleAction(action: MatchesListingEvent) {

        // Dispatches each event. Most branches launch their own coroutine, so work from different
        // events can overlap and read or replace `items` concurrently.
        when (action) {

            // 1. Core Lifecycle: Start
            is MatchesListingEvent.Start -> {
                // Reset state before starting
                resetState(true)
                // Track entry before processing
                trackEntry(
                    type = action.profileTypeConstants,
                    fromEntryPoint = action.entrySource
                )
                // Called after trackEntry, so both tracking coroutines are launched before loading
                // begins.
                handleLoadAction(action)
            }

            // 2. Report: submit the report option for the profile
            is MatchesListingEvent.ReportActionConfirmed -> {
                // first() takes a single emission of the profile. A null profile means nothing is
                // submitted and no effect is sent.
                viewModelScope.launch(dispatchers.io) {
                    relationshipRepository.observeProfile(action.profileId).first()?.let { freshModel ->
                        this@ProfileListViewModel.relationshipModel = AlwaysVisibleCta(freshModel)
                        this@ProfileListViewModel.profileOptionSelectionUseCase =
                            profileOptionSelectionUseCaseFactory.create(this@ProfileListViewModel.relationshipModel)

                        val result =
                            this@ProfileListViewModel.profileOptionSelectionUseCase.submitProfileOption(
                                ProfileOptionDataSource.ProfileOptionDataHolder(
                                    profileId = action.profileId,
                                    actionType = "report",
                                    bundle = action.bundle,
                                    prinoVan = this@ProfileListViewModel.prinoVan,
                                    fileData = action.fileData
                                )
                            )

                        // The "report" key selects both the submitted action type and the snackbar
                        // label.
                        processActionResult(result, "report")
                    }
                }
            }

            // 3. Deletion: reload the profiles unless triggered from the listing
            is MatchesListingEvent.DeleteOldProfile -> {
                // Deletions raised from the listing itself leave the list as it is. Others clear
                // it and reload from the store.
                if (!action.fromListing) {
                    resetState(true)
                    viewModelScope.launch(dispatchers.io) {
                        profilePagerUseCase.reloadProfiles()
                    }
                }
            }

            is MatchesListingEvent.ListIsScrolledToPosition -> {
                // Progress is shown on every scroll event, whether or not a page load follows.
                sendEffect(UiEffect.ShowProgress)
                val position = action.position
                checker.setCurrentPosition(position)

                // A page load starts only when shouldLoadNextPage and isLimitReached both return
                // true. resetLoading is called on the checker just before that load is launched.
                if (checker.shouldLoadNextPage()) {
                    // check if allowed to load more profiles
                    if (profileGatingUseCase.isLimitReached(profileTypeConstants)){
                        checker.resetLoading()
                        viewModelScope.launch(dispatchers.io) {
                            profilePagerUseCase.loadProfilesList()
                        }
                    }
                }

                // The nudge check runs on every scroll, independent of the paging decision above.
                applyVisibleLimit(position)
            }

            is MatchesListingEvent.RefreshData -> {
                loadNearMeData(action.locationNearMeData)
            }

            // 5. Refine: sync profiles and apply the refine selection
            is MatchesListingEvent.Refine -> {
                // Sync and refine selection run in separate coroutines with no ordering between
                // them.
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.syncProfiles() }
                viewModelScope.launch(dispatchers.io) {
                    applyRefineSelection(action.shouldShowBlueTickApplied)
                }
            }

            // 6. Reset/ Fresh Data Actions
            MatchesListingEvent.FilterOpened -> {
                // Opening the filter reloads the first page. The result reaches the screen through
                // the profile-id collector.
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.loadFirstPage() }
            }

            MatchesListingEvent.ScreenPaused -> {
                // call the refresh Call
                viewModelScope.launch(dispatchers.io) { profilePagerUseCase.refreshProfiles() }

            }

            // Keeps only ProfileId rows, dropping every other row, then lets dynamic positions and
            // buildBanners rebuild the extras before publishing.
            MatchesListingEvent.ScreenLoaded -> {
                viewModelScope.launch(dispatchers.io) {
                    profilePagerUseCase.resetProfiles()
                    val filtered = filterProfilesOnly(items.filterIsInstance<ProfileId>())
                    val listWithBanners = updateListSuspend(filtered)
                    setState(ListUiAction.UpdateUI(listWithBanners))
                }
            }

            MatchesListingEvent.ProfileViewed -> {
                viewModelScope.launch(dispatchers.io) {
                    // Stores the dismissed flag before the list is rebuilt from ProfileId rows.
                    inMemoryLocalStorage.putBoolean(
                        "fenteRioBannerDismissed",
                        true
                    )

                    val filtered = filterProfilesOnly(items.filterIsInstance<ProfileId>())
                    val listWithBanners = updateListSuspend(filtered)
                    setState(ListUiAction.UpdateUI(listWithBanners))
                }
            }

            MatchesListingEvent.FilterCleared -> {
                viewModelScope.launch(dispatchers.io) {
                    // Walks backwards so removeAt does not shift indices that have not been
                    // visited yet.
                    val mutableList = items.toMutableList()
                    for (i in mutableList.indices.reversed()) {
                        when (mutableList[i]) {
                            is PreferencesCard,
                            is MemberPhotoCard,
                            -> {
                                mutableList.removeAt(i)
                            }
                        }
                    }
                    val listWithBanners = updateListSuspend(mutableList)
                    setState(ListUiAction.UpdateUI(listWithBanners))
                }

            }

            // Removes CompleteProfileCardList rows only and publishes the rest through
            // buildBanners.
            MatchesListingEvent.ScreenResumed -> {
                viewModelScope.launch(dispatchers.io) {
                    val mutableList = items.toMutableList()
                    // Same reverse walk as FilterCleared, for the same reason.
                    for (i in mutableList.indices.reversed()) {
                        when (mutableList.get(i)) {
                            is CompleteProfileCardList -> {
                                mutableList.removeAt(i)
                            }
                        }
                    }
                    val listWithBanners = updateListSuspend(mutableList)
                    setState(ListUiAction.UpdateUI(listWithBanners))
                }
            }

            is MatchesListingEvent.CarouselCardItemClicked -> {
                viewModelScope.launch {
                    completeYourProfileCard(
                        type = action.type,
                        position = action.position,
                        data = action.data
                    )
                }
            }

            is MatchesListingEvent.UpdateCarouselCardItem -> {
                viewModelScope.launch {
                    val type = action.type
                    // Ignored until a card has been clicked (completeYourProfileCardData set) and
                    // the event carries a field type.
                    if (completeYourProfileCardData != null && type != null) {
                        val key = type.value
                        val selectedText = action.selectedText
                        val selectedId = action.selectedId

                        // Any exception from setData is printed and passed to the error logger,
                        // not rethrown.
                        try {
                            completeYourProfileCardData?.apply {
                                setData(key, selectedText)
                                // A blank id or the literal text "null" in any letter case is not
                                // stored as the id.
                                if (!selectedId.isNullOrBlank() && !selectedId.equals("null", true)) {
                                    setData("id", selectedId)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            iErrorLogger.onError(e)
                        }
                    }
                }
            }

            MatchesListingEvent.BackPressed -> {
                viewModelScope.launch {

                    // Clears isLoading so the refreshMatchesList call below is not dropped by its
                    // guard.
                    resetState(false)

                    onBoardingEventsPort.runValueProp()
                    refreshMatchesList()
                }
            }

            MatchesListingEvent.CarouselDismissed -> {
                viewModelScope.launch {

                    resetState(false)

                    // reset onboarding status flags
                    onBoardingEventsPort.setPritaRelEnabled(false)

                    // Clears all three refine flags before the refresh decides which one, if any,
                    // to set again.
                    resetProfileFlags()
                    refreshMatchesList()
                }
            }

            MatchesListingEvent.CarouselRefreshed -> {
                viewModelScope.launch {

                    resetState(false)

                    // Hides the tooltip first, so the refresh below sees it no longer due.
                    onBoardingEventsPort.hideBlueTickTooltip()
                    resetProfileFlags()
                    refreshMatchesList()
                }
            }

            MatchesListingEvent.CarouselScrolled -> {
                viewModelScope.launch {

                    resetState(false)

                    // track the banner for seen
                    demoUseCase.markShown()
                    resetProfileFlags()
                    refreshMatchesList()
                }
            }

            is MatchesListingEvent.MoreMatchesToggleNudgeShown -> {
                viewModelScope.launch {

                    // Releases the guard so the nudge can fire again later. Unlike the carousel
                    // events, no list refresh follows.
                    resetState(false)

                    profilePagerUseCase.setPritaRel(action.togglePritaRel)
                    onBoardingEventsPort.showPritaRelLayer(
                        showMostPpToggleLayer = false,
                        mostPpRensaToCount = action.pritaRelCount
                    )
                }
            }
        }
    }


    /** A start loads the first page; a start from a carousel keeps the items shown until it is in. */
    private suspend fun refreshListing(action: MatchesListingEvent.Start) {
        // Non-carousel starts show ListReset while the first page loads. Carousel starts skip it
        // so the current rows stay visible.
        if (!action.isFromCarousel) setState(ListUiAction.ListReset)
        profilePagerUseCase.loadFirstPage()
    }

    /**
     * Updates the paging checker first, then turns the ids into ProfileId rows. Null data becomes
     * an empty list. Dynamic positions are applied before the state is examined, so `items` is
     * rebuilt on every emission, including loading and error.
     */
    private suspend fun handleListStateChange(value: Resource2<PaginatedList2<String>>) {
        checker.handleResult(value)
        val profileIds = (value.data?.items ?: listOf()).map { ProfileId(it) }
        val finalList = filterProfilesOnly(profileIds)
        // The near-me tab re-sends its location text on every list emission when near-me data is
        // available.
        if (profileTypeConstants == ProfileTypeConstants.near_me) {
            refreshNearMeCard()
        }
        when (value.state) {
            State.ERROR, State.UNSUCCESSFUL -> {
                // Errors still publish the current rows through buildBanners. The message comes
                // from the nested error first, then from the resource itself.
                setState(ListUiAction.UpdateUI(updateListSuspend(finalList)))
                val msg = value.error?.error?.message ?: value.message
                if (!msg.isNullOrBlank()) {
                    sendEffect(UiEffect.ErrorState(value.error?.error?.header, msg))
                }
            }
            // Loading appends a LoaderItem row to existing rows without buildBanners. With no
            // rows, the list is reset instead.
            State.LOADING -> if (finalList.isNotEmpty())
                setState(ListUiAction.UpdateUI(finalList + LoaderItem))
            else setState(ListUiAction.ListReset)

            // After a successful page the rows are published, then refreshMatchesList decides on
            // coach marks. The refresh does nothing if isLoading is still set.
            State.SUCCESS -> {
                setState(ListUiAction.UpdateUI(updateListSuspend(finalList)))
                refreshMatchesList()
            }

            else -> {}
        }
    }

    /**
     * A non-empty list is returned as an unchanged copy. Only an empty list is replaced. Matches
     * gets dynamic position rows followed by an empty-case row, recent visitors gets visitor rows
     * when eligible, and every other tab gets just the empty-case row.
     */
    private suspend fun buildBanners(items: List<ListItem>): MutableList<ListItem> {
        if (items.isNotEmpty()) return items.toMutableList()
        val finalItems = mutableListOf<ListItem>()
        when (profileTypeConstants) {
            ProfileTypeConstants.matches -> {
                itemsAtDynamicPosition.addPositionItems(finalItems, profileTypeConstants)
                finalItems.add(MatchesEmptyCaseData(profileTypeConstants))
            }
            ProfileTypeConstants.recent_visitors -> {
                // Eligible recent-visitor tabs get only the items added by addRecentVisitorItems,
                // with no empty-case row.
                if (recentVisitorsEnhancementEnabledProvider.isEligible()) {
                    itemsAtDynamicPosition.addRecentVisitorItems(finalItems, profileTypeConstants, checker.hasMoreItems)
                } else {
                    finalItems.add(MatchesEmptyCaseData(profileTypeConstants))
                }
            }
            else -> finalItems.add(MatchesEmptyCaseData(profileTypeConstants))
        }
        return finalItems
    }

    /**
     * Sends the raw enum values and a possibly null entry source in the map, without converting
     * them to text.
     */
    private suspend fun trackListingViewEvent(profileType: ProfileTypeConstants, entrySource: Int?) {
        trackerManager(
            mapOf(
                "profile_type" to profileType,
                "ENTRY_SOURCE" to entrySource,
                "event_type" to TrackableEvent.listing_view
            )
        )
    }

    /** Progress is hidden only when the blue tick filter was applied. */
    private fun applyRefineSelection(shouldShowBlueTickApplied: Boolean) {
        if (shouldShowBlueTickApplied) sendEffect(UiEffect.HideProgress)
    }

    /** The card data is kept so that later selections (UpdateCarouselCardItem) go into it. */
    private fun completeYourProfileCard(
        type: ICompleteYourProfileCardData.CompleteYourProfileFieldSet,
        position: Int,
        data: ICompleteYourProfileCardData
    ) {
        completeYourProfileCardData = data
        sendEffect(UiEffect.SearchCarouselCardData(type, position, data))
    }

    /**
     * Public. Sends the near-me location text only when the data source returns a non-null value,
     * and does nothing otherwise.
     */
    fun refreshNearMeCard() {

        nearMeDataProvider.getNearMeData()?.let { locationNearMe ->
            sendEffect(UiEffect.ShowNearMeLocationText(locationNearMe))
        }
    }


}
