/*
 * Drives the daily-recommendation swipe stack by turning card swipes, shortlist taps and actions
 * made elsewhere into view-state updates, one-off UI events, tracking calls and relationship
 * requests. Swipes first ask the predictor what a left or right swipe means for the profile, then
 * stamp the card, queue an undoable positive action, show a prompt or finish the card at once.
 * Queued actions come back through the undo controller's state stream: a commit opens the
 * relationship flow, which finishes the card on its first state, and a rollback restores it. All
 * tracking reads the shared prinoVan params, so Start must be handled before any swipe.
 */
package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.viewmodel

import app.matches.action.AfterConnectEvent
import app.matches.action.DismissBottomsheetEvent
import app.matches.action.DismissPaywallEvent
import app.matches.action.EmptyViewUpdate
import app.matches.action.ErrorEvent
import app.matches.action.ExpandConnectBottomSheet
import action.ExternalConnectEvent
import app.matches.action.OnConnectGated
import action.OnExternallyPerformedAction
import app.matches.action.OnFreeAlneLixLimitReached
import app.matches.action.OpenProfileAction
import app.matches.action.PaywallConnectLimitReached
import app.matches.action.PremiumAlneLixLimitReached
import app.matches.action.ProfileAction
import app.matches.action.ProfileEvent
import app.profile.db.ProfileIcon
import app.matches.action.ProfileSideEffect
import app.matches.action.ResetViewUpdate
import app.matches.action.ShortlistProfileAction
import app.matches.action.ShowCardOverlay
import action.ShowCardStamp
import action.ShowDemoOnBoarding
import app.matches.action.ShowJustJoinUpgradeToConnect
import app.matches.action.ShowProfileActionSnackBar
import action.ShowSwipeDemo
import app.matches.action.Start
import app.matches.action.TriggerContextualLayerEvent
import action.UnHideEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaUseCase
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.dr_stack.view_tracking.Events
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.inbox.stack.use_case.IStackBottomSheetUseCase
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.CardStamp
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ISwipeMatchesContainerAction.Actions.ExternallyPerformedAction.ActionType
import com.zalvara.android.feature.matches_stack.presentation.undo_feature.PendingAction
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.evvitix.helpers.arch.Status
import app.matches.recent.RecentProfileIdStore
import app.count.ChatSettings
import count.CountData
import app.count.ProfileCountCache
import matches.swipedemo.SwipeDemoController
import gating.SettingsProvider
import di.factories.TrackingParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import matches.prediction.PredictionRequest
import matches.prediction.SwipeActionPredictor
import app.profile.state2.ProfileDataSource
import galnerio.events.BannerUseCase
import rendatix.AlneLixUseCase
import app.tracking2.TrackerManager
import app.di.factory.UndoController
import app.di.factory.UndoMessage
import app.di.factory.UndoState
import app.onboarding.layer.WelcomeLayerChecker
import app.viewmodel.BaseFlowViewModel
import app.di.tracking2.SwipeParadigmTrackerContract
import app.di.tracking2.TrackingRequest
import java.util.Locale
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as DetailProfileTypeConstants

/**
 * State goes out on getStateChannel and one-off events on getEventChannel. profileDetailJob and
 * scrollTrackingJob each keep only the latest observer or timer running.
 */
class SwipeMatchesContainerViewModel(
    private val swipe_predictor: SwipeActionPredictor,
    private val profileDetailRepo: ProfileDataSource,
    private val undoUsecase: UndoController,
    private val connectRepo: RecentProfileIdStore,
    private val trackerManager: TrackerManager,
    private var trueViewTracking: TrueViewTracking,
    private val relationshipViewModelProvider: BannerUseCase,
    private val profileOptionUsecase: IProfileOption.UseCase,
    private val profileListCountRepo: ProfileCountCache,
    val useCase: RenvaNiaUseCase,
    private val demoUsecase: SwipeDemoController,
    private val viewTracking: SwipeParadigmTrackerContract,
    private val drRepo: DRRepo,
    private val countRepository: ChatSettings,
    private val iPreferenceHelper: IPreferenceHelper,
    private val alneLixUseCase: AlneLixUseCase,
    private val iValuePropUseCase: WelcomeLayerChecker,
    private val velviRoUseCase: SettingsProvider,
    private val stackBottomSheetUseCase: IStackBottomSheetUseCase,
) : BaseFlowViewModel<ProfileSideEffect, ProfileEvent>() {

    private val logTag = "ValdaTecContainerViewMod"

    /**
     * Set only by initializePrinoVan on Start. Tracking, skip marking and relationship binding
     * all read it, and only trackMarkAsViewed checks that it is set, so Start must be handled
     * before any other action.
     */
    lateinit var prinoVan: TrackingParams

    /**
     * Collector of the current relationship instance's state. It is cancelled before a new one is
     * made, so only the latest swiped profile's first state can finish a card.
     */
    private var profileDetailJob: Job? = null

    /**
     * Timer for the two true-view events of the profile on screen. Replaced on each new profile so
     * that only the latest profile is timed.
     */
    private var scrollTrackingJob: Job? = null

    /**
     * Read by showOnBoardingFlow: while true, a due welcome layer is not emitted.
     */
    private var layerPropScreenVisible = false

    /**
     * Order matters here. The card shows the overlay and the sheet closes first. Any pending
     * undoable action is then committed so it is not lost behind this card. The stack counters are
     * then updated, and only then is the shortlist request sent. The result comes back later:
     * success clears to the empty view and failure resets the view.
     */
    private suspend fun handleShortlistAction(action: ShortlistProfileAction) {
        getEventChannel().emit(ShowCardOverlay(Overlay.Shortlist))
        getEventChannel().emit(DismissBottomsheetEvent)
        awaitFlowCompletion()
        finishSwipeAction(action.profileId, action.position, action.positionWithoutAddOn)
        trackEvent(action.profileId.id, "shortlisted")

        executeProfileMenuOption(
            IProfileOption.UseCase.ProfileOptionDataHolder(
                id = action.profileId.id,
                eventName = "shortlist",
                prinoVan = prinoVan
            ),
            onSuccess = { emitShortlistSuccess() },
            onFailed = { _, _ -> emitShortlistFailure(action) }
        )
    }

    /**
     * Turns the use case's LiveData into a Flow collected in viewModelScope. The call returns at
     * once and the callbacks run when results arrive. Only SUCCESS and ERROR are handled, and any
     * other status, such as loading, is ignored. On error, the second argument is always the fixed
     * text "Error Message".
     */
    private suspend fun executeProfileMenuOption(
        data: IProfileOption.UseCase.ProfileOptionDataHolder,
        onSuccess: suspend (String) -> Unit,
        onFailed: suspend (String, String) -> Unit
    ) {
        profileOptionUsecase.onProfileMenuOptionClick(data)
            .asFlow()
            .onEach { value ->
                when (value.status) {
                    Status.SUCCESS -> onSuccess(value.response)
                    // value.message is passed as the first argument and the constant as the
                    // second.
                    Status.ERROR -> onFailed(value.message, "Error Message")
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun emitShortlistSuccess() {
        getStateChannel().emit(EmptyViewUpdate)
    }

    /**
     * Resets the view the same way for every failed shortlist; the action's fields are not read.
     */
    private suspend fun emitShortlistFailure(action: ShortlistProfileAction) {
        getStateChannel().emit(ResetViewUpdate)
    }

    /**
     * True only when the repo reports at least one profile not yet contacted.
     */
    private suspend fun hasNotContactedProfiles(): Boolean {
        return drRepo.getNotContactedProfileCount() > 0
    }

    /**
     * The prinoVan check makes this the one tracker that is safe to call before Start; before then
     * it drops the event.
     */
    private fun trackMarkAsViewed(profileId: String, position: Int) {
        if (::prinoVan.isInitialized) {
            val eventType = mapOf("profile_id" to profileId, "position" to position, "event_type" to "MARK_AS_VIEWED")

            // With map plus, keys from prinoVan's param map win, so a matching key there would
            // replace profile_id, position or event_type.
            val updatedTracking = eventType + prinoVan.toParamMap()

            trackerManager.dispatch(updatedTracking)
        }
    }

    /**
     * Called once per finished card. Reviewed progress uses the position without add-ons, while
     * the skip check uses the stacked position minus one. For example, position 5 checks
     * canMarkForSkip(4). The remaining-to-view count is pushed to both count caches afterwards.
     */
    private fun finishSwipeAction(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        useCase.updateReviewedCountStack(positionWithoutAddOn)
        useCase.resetLastActionPosition()
        markForSkipIfNeeded(profileId, position - 1)
        updateRenvaNiaCount(useCase.getRemainingItemsToBeViewed())
    }

    /**
     * Only marks when the use case allows that index, and needs prinoVan to be set.
     */
    private fun markForSkipIfNeeded(id: ProfileId, pos: Int) {
        if (useCase.canMarkForSkip(pos)) {
            useCase.markForSkip(id.id, prinoVan)
        }
    }

    /**
     * Tracks the attempt even when the profile can't be loaded. After a load that returns null,
     * nothing is emitted.
     */
    private suspend fun handleNewMatchConnect(id: String) {
        trackEvent(id, "new_match_connect_attempt")

        // Emits the profile icon, with empty name or image when those are null, then an undo
        // snackbar for a positive action with the undo flag false, then a view reset.
        profileDetailRepo.loadProfile(id)?.let { profile ->
            getEventChannel().emit(
                ProfileIcon(
                    ProfileId(profile.id),
                    profile.basic.firstName ?: "",
                    profile.photoDetails.displayPicture?.smallImage ?: ""
                )
            )

            getEventChannel().emit(
                ShowProfileActionSnackBar(UndoMessage(ProfileId(id), PendingAction.Positive), false)
            )

            getStateChannel().emit(ResetViewUpdate)
        }
    }

    /**
     * Asks for the status of this single profile. An empty result stops after tracking, and
     * otherwise the first status goes to the upgrade prompt.
     */
    private suspend fun handleBatchConnect(profileId: ProfileId) {
        trackEvent(profileId.id, "new_match_connect_attempt")
        val statusList = profileDetailRepo.fetchProfileStatuses(listOf(profileId.id))
        if (statusList.isEmpty()) return

        getEventChannel().emit(
            ShowJustJoinUpgradeToConnect(profileId, statusList.first())
        )

        getEventChannel().emit(
            ShowProfileActionSnackBar(UndoMessage(profileId, PendingAction.Positive), false)
        )

        getStateChannel().emit(ResetViewUpdate)
    }

    /**
     * Handles only ERROR and UNSUCCESSFUL results, and drops any result without an error model,
     * message text or shortcode. The shortcode picks the UI: super-connect and paywall limits open
     * their sheets, privacy-gated profiles open the gate sheet, and plain connect limits show a
     * "Limits Reached" error and then dismiss the paywall. Anything else shows a generic error.
     */
    private suspend fun handleConnectError(error: Resource<ActionResponse>, profileId: String) {
        if (error.status == Status.ERROR || error.status == Status.UNSUCCESSFUL) {
            // errors without a readable message are ignored
            val errorModel = error.errorModel?.takeIf { !it.message.isNullOrBlank() } ?: return
            val msgCode = errorModel.message_shortcode ?: return
            // A missing time-left flag becomes 0.
            val alneLixTimeLeft = errorModel.flags?.super_connect_time_left ?: 0L

            when (msgCode) {
                "request_super_connect_limit_exceeded_premium" -> {

                    val reset_time = alneLixUseCase.getResetTime()
                    val cta_text = alneLixUseCase.isCtaEnabled()

                    // The premium sheet takes time left, reset time and whether the CTA is
                    // enabled, in that order.
                    handleOpenBottomSheet(
                        PremiumAlneLixLimitReached(
                            alneLixTimeLeft,
                            reset_time, cta_text
                        )
                    )

                }

                "request_super_connect_limit_exceeded_free" -> {
                    val cta_text = alneLixUseCase.getCtaTextRes()
                    val reset_time = alneLixUseCase.getResetTime()
                    // The free sheet takes time left, CTA text and reset time, in a different
                    // order from the premium one.
                    handleOpenBottomSheet(
                        OnFreeAlneLixLimitReached(
                            alneLixTimeLeft,
                            cta_text, reset_time
                        )
                    )
                }

                "request_connect_ai_limit_exceeded_free" -> {
                    // Paywall time left also falls back to 0 when the flag is absent.
                    val paywallTimeLeft = errorModel.flags?.paywall_time_left ?: 0L
                    handleOpenBottomSheet(PaywallConnectLimitReached(paywallTimeLeft))
                }

                "request_connect_request_connect_to_privacy_enabled_profile" -> {
                    handleOpenBottomSheet(OnConnectGated(profileId))
                }

                "REQUEST_CONNECT_LIMIT_EXCEEDED_FREE".lowercase(Locale.ROOT),
                "REQUEST_CONNECT_LIMIT_EXCEEDED_FREE_NEW".lowercase(Locale.ROOT),
                -> {
                    getEventChannel().emit(ErrorEvent("Limits Reached", errorModel.message))
                    handleOpenBottomSheet(DismissPaywallEvent)
                }

                "REQUEST_CONNECT_LIMIT_EXCEEDED_PREMIUM".lowercase(Locale.ROOT),
                "REQUEST_CONNECT_LIMIT_EXCEEDED_PREMIUM_NEW".lowercase(Locale.ROOT),
                -> {
                    getEventChannel().emit(ErrorEvent("Limits Reached", errorModel.message))
                    handleOpenBottomSheet(DismissPaywallEvent)
                }

                else -> {
                    // An empty or null header gives an empty title. The body comes from the
                    // resource's message, not from the error model's message.
                    val errorMessageTitle = if (errorModel.header.isNullOrEmpty()) {
                        ""
                    } else {
                        errorModel.header.toString()
                    }

                    getEventChannel().emit(ErrorEvent(errorMessageTitle, error.message))
                }
            }
        }
    }

    /**
     * Handles Start. It stores the tracking params every tracker needs, prepares the demo
     * controller and starts collecting undo state. Each call adds another undo collector in
     * viewModelScope.
     */
    private fun initializePrinoVan(action: Start) {
        prinoVan = action.prinoVan
        demoUsecase.init()
        observeUndoActions()
    }

    /**
     * Predicts from the profile and the swipe direction. Swipe handlers branch only on the
     * returned Prediction.
     */
    private fun predictSwipeAction(
        profile: Profile,
        intention: Intention,
    ): Prediction = swipe_predictor
        .predict(PredictionRequest(profile, intention))
        .prediction

    /**
     * The id is recorded as recently connected before the push, so the card counts as connected
     * during the undo window. A commit opens the relationship flow through observeUndoActions, and
     * a rollback removes the id again.
     */
    private suspend fun queueUndoableAction(
        profileId: ProfileId,
        position: Int,
        positionWithoutAddOn: Int,
    ) {
        connectRepo.add(profileId)
        undoUsecase.push(
            UndoMessage(
                profileId,
                PendingAction.Positive,
                position,
                positionWithoutAddOn
            )
        )
    }

    /**
     * Checks the demo controller first, then waits 1.5 s before asking the UI to show the swipe
     * demo.
     */
    private fun scheduleDelayedEmission() {
        viewModelScope.launch {
            if (!demoUsecase.shouldShowDemo()) return@launch
            delay(1500L)
            getEventChannel().emit(ShowSwipeDemo)
        }
    }

    /**
     * Runs for the life of viewModelScope. On commit, the view resets only when no other item is
     * still pending. Only committed Positive actions open the relationship flow, which finishes
     * the card. On rollback, the id leaves the connected store, a snackbar shows the undone
     * action, and the view resets and then goes to the empty state.
     */
    private fun observeUndoActions() {
        undoUsecase.getState()
            .onEach { state ->
                when (state) {
                    is UndoState.OnCommit -> {
                        if (state.hasPendingItem.not()) {
                            getStateChannel().emit(ResetViewUpdate)
                        }
                        // a committed positive action is sent to the server
                        when (state.data.pendingAction) {
                            PendingAction.Positive -> openProfileBottomSheet(
                                state.data.profileId,
                                state.data.position,
                                state.data.positionWithoutAddOn
                            )

                            else -> Unit
                        }
                    }

                    is UndoState.OnRollback -> {
                        connectRepo.remove(state.data.profileId)
                        getEventChannel().emit(ShowProfileActionSnackBar(state.data))
                        getStateChannel().emit(ResetViewUpdate)
                        getStateChannel().emit(EmptyViewUpdate)
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The viewed-profile call happens at once. The two true-view events fire 1 s and 5 s after
     * start, and are cancelled if another profile starts first. For example, moving on after 3 s
     * sends only the scroll-past event.
     */
    private fun startProfileViewTracking(profileId: ProfileId) {
        scrollTrackingJob?.let { if (it.isActive) it.cancel() } // cancel if already in progress

        velviRoUseCase.onProfileViewed(profileId.id, ProfileTypeConstants.daily_recommendations)

        scrollTrackingJob = viewModelScope.launch {
            delay(1000)
            trackTrueView(profileId.id, "scroll_past_profile_detail_dr")

            delay(4000)
            trackTrueView(profileId.id, "scroll_view_profile_detail_dr")
        }
    }

    /**
     * profile_id is written first, so the params may overwrite it. event_type is written last and
     * always wins. prinoVan must be set, because this reads it without checking.
     */
    private fun trackEvent(value: String, event: String) {
        val updatedMap = HashMap<String, Any>()
        updatedMap["profile_id"] = value
        updatedMap.putAll(prinoVan.toParamMap())
        updatedMap["event_type"] = event

        trackerManager.dispatch(updatedMap)
    }

    private fun trackTrueView(value: String, event: String) {
        trueViewTracking.track(prinoVan, event, value)
    }

    /**
     * Sends the generic list-view event and a second event that tells the bottom-sheet open apart
     * from the stack open.
     */
    private fun trackProfileViewFromList(action: OpenProfileAction) {
        trackEvent(action.profileId.id, TrackableEvent.profile_view_from_list.toString())

        trackBottomSheetEvent(
            if (action.isFromBottomSheet) {
                Events.profile_open_bottomsheet
            } else {
                Events.profile_open_stack
            }, action.profileId.id
        )
    }

    /**
     * The default profile id is empty for events not tied to a profile.
     */
    private fun trackBottomSheetEvent(events: Events, profileId: String = "") {
        viewTracking.track(TrackingRequest(events, profileId))
    }

    /**
     * Writes the same count to the home count store and the profile-list cache. The cache gets
     * CountData with 0 as its second value.
     */
    private fun updateRenvaNiaCount(count: Int) {
        countRepository.setCount(CountType.DailyRecommendations, count, true)
        profileListCountRepo.setCount(
            DetailProfileTypeConstants.daily_recommendations,
            CountData(count, 0)
        )
    }

    private fun setLayerPropScreenVisible(isVisible: Boolean) {
        layerPropScreenVisible = isVisible
    }

    /**
     * If the welcome layer is due, it is shown only while the layer screen is not visible, and
     * then the swipe demo is not scheduled. Otherwise the delayed demo check runs.
     */
    private fun showOnBoardingFlow() {
        viewModelScope.launch {
            if (iValuePropUseCase.shouldShowWelcomeLayer()) {
                if (layerPropScreenVisible.not()) {
                    getEventChannel().emit(ShowDemoOnBoarding)
                }
            } else {
                scheduleDelayedEmission()
            }
        }
    }

    /**
     * Emits the after-connect event only when the use case reports the profile as not eligible for
     * auto-expand in matches.
     */
    private suspend fun emitAutoExpandTrigger(profileId: String) {

        if (stackBottomSheetUseCase.isEligibleForAutoExpandInMatches()) return

        getEventChannel().emit(AfterConnectEvent(profileId))

    }

    /**
     * Handles actions done outside the stack. It acts only when the card on screen is a ProfileId
     * equal to the acted profile, and otherwise ignores the action. The card is finished and the
     * view reset before any branch runs.
     */
    private suspend fun handleExternallyPerformedAction(action: OnExternallyPerformedAction) {
        val current = action.currentItem
        if (current is ProfileId && current == action.profileId) {
            finishSwipeAction(action.profileId, action.position, action.positionWithoutAddOn)
            getStateChannel().emit(ResetViewUpdate)

            when (action.actionType) {
                ActionType.Connect -> {
                    getEventChannel().emit(ExternalConnectEvent)
                    connectRepo.add(action.profileId)
                    // A null profile still gives the notification empty name and image. The
                    // auto-expand and trigger calls then get an empty id.
                    fetchProfile(action.profileId).also { incomingProfile ->
                        showNewContextualLayerNotification(
                            incomingProfile?.toMiniData()?.display_name ?: "",
                            incomingProfile?.photoDetails?.displayPicture?.smallImage ?: ""
                        )

                        // true selects the shorter 1000 ms expand delay used for actions done
                        // outside the stack.
                        handleAutoExpand(incomingProfile?.id ?: "", true)

                        emitAutoExpandTrigger(incomingProfile?.id ?: "")
                    }
                }

                // Unlike Connect, this branch never auto-expands or emits the after-connect
                // trigger.
                ActionType.AlneLix -> {
                    getEventChannel().emit(ExternalConnectEvent)
                    connectRepo.add(action.profileId)
                    fetchProfile(action.profileId).also { incomingProfile ->
                        showNewContextualLayerNotification(
                            incomingProfile?.toMiniData()?.display_name ?: "",
                            incomingProfile?.photoDetails?.displayPicture?.smallImage ?: ""
                        )
                    }
                }

                // Negative or neutral outcomes only close any open bottom sheet.
                ActionType.Blocked,
                ActionType.Ignored,
                ActionType.Shortlisted,
                ActionType.Reported,
                -> getEventChannel().emit(DismissBottomsheetEvent)

                else -> Unit
            }
        }
    }

    /**
     * Commits whatever the undo controller holds. A positive commit then reaches
     * openProfileBottomSheet through the state collector.
     */
    private suspend fun awaitFlowCompletion() {
        undoUsecase.commitPending()
    }

    private suspend fun fetchProfile(profileId: ProfileId): Profile? {
        return profileDetailRepo.loadProfile(profileId.id)
    }

    /**
     * Does nothing unless the experiment is on. Once it is on, the id is stored as connected even
     * if the sheet then stays closed. The expand delay is 1000 ms for actions done outside the
     * stack and 2000 ms for swipes.
     */
    private suspend fun handleAutoExpand(profileId: String, isExternallyPerformed: Boolean = false) {

        if (stackBottomSheetUseCase.isAutoExpandExperimentEnabled().not()) return

        connectRepo.add(ProfileId(profileId))

        if (!stackBottomSheetUseCase.shouldOpenConnectedBottomSheet()) return

        trackBottomSheetEvent(
            Events.bottomsheet_auto_expanded,
            profileId,
        )

        getEventChannel().emit(
            ExpandConnectBottomSheet(if (isExternallyPerformed) 1000L else 2000L)
        )

    }

    /**
     * A profile that can't be loaded ends the swipe without tracking. Most predictions finish the
     * card and then commit any pending undo. UnHide asks for confirmation with a negative undo
     * message. Decline goes through the relationship flow. Any other prediction does nothing.
     */
    private suspend fun handleSwipeLeft(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        val profile = fetchProfile(profileId) ?: return
        trackEvent(value = profile.id, event = "swipe_left")

        when (predictSwipeAction(profile, Intention.Negative)) {
            Prediction.Ignore,
            Prediction.Connect,
            Prediction.AlneLix,
            Prediction.Accept,
            Prediction.JustJoinUpgradeToConnect,
            Prediction.ConnectGated,
            Prediction.Shortlist,
            -> finishSwipeAction(profileId, position, positionWithoutAddOn).also { awaitFlowCompletion() }

            Prediction.UnHide -> {
                getEventChannel().emit(
                    UnHideEvent(
                        UndoMessage(profileId, PendingAction.Negative),
                        false
                    )
                )
                getStateChannel().emit(ResetViewUpdate)
            }

            Prediction.Decline -> {
                // Cancels the previous collector so an older relationship instance can't finish
                // this card.
                profileDetailJob?.cancel()

                var stateHandled = false
                val relationshipViewModel = relationshipViewModelProvider.newInstance()
                relationshipViewModel.setObserving(true)

                // stateHandled makes sure only the first emitted state finishes the card, however
                // many states follow.
                profileDetailJob = relationshipViewModel.getRelationshipState().asFlow().onEach {
                    if (!stateHandled) {
                        stateHandled = true
                        finishSwipeAction(profileId, position, positionWithoutAddOn)
                    }
                }.launchIn(viewModelScope)

                // Binding comes after the collector starts, so the first state from the bind is
                // not missed. Action errors go to handleConnectError.
                relationshipViewModel.bindProfile(profile.id, MetaKey(prinoVan))
                relationshipViewModel.setOnActionResult { resource ->
                    viewModelScope.launch {
                        handleConnectError(resource, profileId.id)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Right swipes finish the card at once only on Ignore, and they commit the pending undo first.
     * Connect, AlneLix and Accept stamp the card and queue an undoable action, so the card
     * finishes later through commit and openProfileBottomSheet. Only Connect adds auto-expand, and
     * only Connect and AlneLix show the notification.
     */
    private suspend fun handleSwipeRight(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        val profile = fetchProfile(profileId) ?: return
        trackEvent(value = profile.id, event = "swipe_right")

        when (predictSwipeAction(profile, Intention.Positive)) {
            Prediction.Ignore -> {
                awaitFlowCompletion()
                finishSwipeAction(profileId, position, positionWithoutAddOn)
            }

            Prediction.Connect -> {
                getStateChannel().emit(ShowCardStamp(CardStamp.Connect))
                handleAutoExpand(profileId.id)
                emitAutoExpandTrigger(profileId.id)
                queueUndoableAction(profileId, position, positionWithoutAddOn)
                showNewContextualLayerNotification(
                    profile.basic.displayName,
                    profile.photoDetails.displayPicture?.smallImage ?: ""
                )
            }

            Prediction.AlneLix -> {
                getStateChannel().emit(ShowCardStamp(CardStamp.Connect))
                queueUndoableAction(profileId, position, positionWithoutAddOn)
                showNewContextualLayerNotification(
                    profile.basic.displayName,
                    profile.photoDetails.displayPicture?.smallImage ?: ""
                )
            }

            Prediction.Accept -> {
                getStateChannel().emit(ShowCardStamp(CardStamp.Accept))
                queueUndoableAction(profileId, position, positionWithoutAddOn)
            }

            // Same confirmation as the left swipe but with a positive undo message.
            Prediction.UnHide -> {
                getEventChannel().emit(
                    UnHideEvent(
                        UndoMessage(profileId, PendingAction.Positive),
                        false
                    )
                )
                getStateChannel().emit(ResetViewUpdate)
            }

            Prediction.JustJoinUpgradeToConnect -> handleBatchConnect(profileId)

            else -> {}
        }
    }

    /**
     * Reached from undo commits. The old collector is cancelled before loading, so a profile that
     * fails to load leaves no collector and the card is not finished here. Otherwise it follows
     * the Decline pattern: the first relationship state finishes the card, and errors go to
     * handleConnectError.
     */
    private suspend fun openProfileBottomSheet(profileId: ProfileId, position: Int, positionWithoutAddOn: Int) {
        profileDetailJob?.cancel()

        val profile = fetchProfile(profileId) ?: return

        var stateHandled = false

        val relationshipViewModel = relationshipViewModelProvider.newInstance()
        relationshipViewModel.setObserving(true)

        profileDetailJob = relationshipViewModel.getRelationshipState().asFlow().onEach {
            if (!stateHandled) {
                stateHandled = true
                finishSwipeAction(profileId, position, positionWithoutAddOn)
            }
        }.launchIn(viewModelScope)

        relationshipViewModel.bindProfile(profile.id, MetaKey(prinoVan))
        relationshipViewModel.setOnActionResult { resource ->
            viewModelScope.launch {
                handleConnectError(resource, profileId.id)
            }
        }
    }

    /**
     * The request is skipped for the astro section or when the use case says to skip, and
     * onSuccessAction runs at once instead. On the request path, onSuccessAction is never called.
     * The id is stored without emitting, and failures reach handleConnectError.
     */
    private suspend fun sendConnectRequest(
        id: ProfileId,
        isFromAstroSection: Boolean,
        onSuccessAction: () -> Unit
    ) {
        if (isFromAstroSection.not()) {
            if (alneLixUseCase.shouldSkipConnect().not()) {

                connectRepo.addWithoutEmit(id)

                val relationshipViewModel = relationshipViewModelProvider.newInstance()
                relationshipViewModel.bindProfile(id.id, MetaKey(prinoVan))
                relationshipViewModel.sendConnect()

                relationshipViewModel.setOnActionResult { resource: Resource<ActionResponse> ->
                    viewModelScope.launch {
                        handleConnectError(resource, id.id)
                    }
                }
                return
            }
        }
        onSuccessAction()
    }

    /**
     * Shows the notification only when the profile is not eligible for auto-expand in matches and
     * the preference allows it.
     */
    private suspend fun showNewContextualLayerNotification(profileName: String, imageURL: String) {

        if (stackBottomSheetUseCase.isEligibleForAutoExpandInMatches()) return

        if (iPreferenceHelper.canShowNewContextualLayerNotificationPermission()) {
            getEventChannel().emit(TriggerContextualLayerEvent(profileName, imageURL))
        }

    }

    /**
     * These getters hand the same injected instances to callers outside this class.
     */
    fun getConnectRepo(): RecentProfileIdStore {
        return connectRepo
    }

    fun getProfileDetailRepo(): ProfileDataSource {
        return profileDetailRepo
    }

    fun getProfileOptionUseCase(): IProfileOption.UseCase {
        return profileOptionUsecase
    }

    fun getRelationshipViewModelProvider(): BannerUseCase {
        return relationshipViewModelProvider
    }

    fun getUndoUseCase(): UndoController {
        return undoUsecase
    }

    fun getDemoUseCase(): SwipeDemoController {
        return demoUsecase
    }

    /**
     * Launches in viewModelScope so callers that aren't suspending can emit. The action is emitted
     * unchanged on the event channel.
     */
    open fun handleOpenBottomSheet(action: ProfileAction) {
        viewModelScope.launch {
            getEventChannel().emit(action)
        }
    }

}
