/*
 * Turns UI actions into commands for a CtaActionHandler and exposes what the handler produces as
 * state, one-off UI events and two result streams. Most actions map one-to-one onto an
 * ExposedAction, which is wrapped in a PerformExposeAction and sent to the handler's
 * exposeActionFlow. The two start actions instead launch a long-running job under scope and hand
 * the handler three unlimited channels to write into. Each channel is read back through
 * receiveAsFlow and shared lazily in viewModelScope. The handler's UI state flow is wrapped into
 * CtaEvent.CtaState values, with CtaClose as the value shown before the first one arrives.
 */
package app.callToAction.presentation

import app.cta.action.CtaActionInfo
import app.dispatchers.DispatcherProvider
import cta.CtaActionHandler
import app.engagement.state.UiEvent
import app.mvi.StateViewModel
import app.network.resource.Resource2
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager.ExposedAction
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import engagement.callToAction.state.CtaViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * CtaClose is passed to StateViewModel and is also the initial value that state below holds until
 * the handler emits.
 */
class CallToActionViewModel(
    profileActionProcessor: CtaActionHandler,
    appCoroutineDispatchers: DispatcherProvider,
    private val logger: ILogger
) : StateViewModel<ProfileContract.CtaEvent, ProfileContract.UIEvent, ProfileContract.Action2>(
    ProfileContract.CtaEvent.CtaClose,
    appCoroutineDispatchers
), ProfileContract {

    private val actionProcessor = profileActionProcessor
    private val dispatchers = appCoroutineDispatchers

    /**
     * With unlimited capacity, the handler's send never suspends for lack of room. receiveAsFlow
     * hands each element to a single collector, so shareIn puts one collector in front and every
     * subscriber of resultFlow sees the same items. Items sent before the first subscriber wait in
     * the channel. Once sharing has started, an item that arrives while no one is subscribed is
     * dropped, because shareIn keeps no replay here.
     */
    private val resultChannel = Channel<CtaActionInfo>(Channel.UNLIMITED)
    private val resultFlow: Flow<CtaActionInfo> =
        resultChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Same arrangement as resultChannel, but it carries Resource2-wrapped results, which
     * observeState exposes.
     */
    private val pagingChannel = Channel<Resource2<CtaActionInfo>>(Channel.UNLIMITED)
    private val pagingFlow: Flow<Resource2<CtaActionInfo>> =
        pagingChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * Used as the log tag by both start jobs.
     */
    val tag: String
        get() = "CallToActionViewModel"

    /**
     * Receives UiEvent values from the handler. ProfileStateFlow wraps each one into a
     * ProfileContract.UIEvent before it is shared, and effects returns that shared flow.
     */
    private val profileChannel = Channel<UiEvent>(Channel.UNLIMITED)
    private val effects2: SharedFlow<ProfileContract.UIEvent> =
        ProfileStateFlow(profileChannel.receiveAsFlow()).shareIn(viewModelScope, SharingStarted.Lazily)

    /**
     * No branch suspends the caller, because expose actions are sent from a new coroutine and
     * start actions launch a job. The action's name and the ExposedAction it sends differ in
     * several branches, so follow the branch, not the name. For example, Action2.Open sends
     * PerformExposeAction(ExposedAction.Decline). Actions not listed fall to else and do nothing.
     */
    override fun add(action: ProfileContract.Action2) {
        when (action) {
            ProfileContract.Action2.Dismiss -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.Cancel
                )
            )

            ProfileContract.Action2.Open -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.Decline
                )
            )

            ProfileContract.Action2.Load -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.Remind
                )
            )

            ProfileContract.Action2.Close -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.Delete
                )
            )

            is ProfileContract.Action2.AutoConnect -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.AutoConnect,
                    notFromViewContact = action.notFromViewContact
                )
            )

            ProfileContract.Action2.Finish -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.WriteMessage
                )
            )

            ProfileContract.Action2.Resume -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.ViewContact
                )
            )

            ProfileContract.Action2.Share -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.ViewDetails
                )
            )

            is ProfileContract.Action2.StartForProfileId -> viewModelScope.launch(scope) {

                // The finally block runs however the job ends, including when scope is cancelled,
                // so every start log entry gets a matching end entry.
                try {
                    logger.log(
                        tag,
                        "StartForProfile flow started for $action",
                        ILogger.Level.ERROR
                    )
                    // Passes all three channels so the handler can write plain results, paged
                    // results and UI events, which this view model then re-exposes. The raw
                    // profileId is wrapped in ProfileId here.
                    actionProcessor.processProfile(
                        profileId = ProfileId(action.profileId),
                        metaKey = action.metaKey,
                        profileTypeConstants = action.profileTypeConstants,
                        eventChannel = resultChannel,
                        pagingEventChannel = pagingChannel,
                        jsonEventChannel = profileChannel
                    )
                } finally {
                    logger.log(
                        tag,
                        "StartForProfile flow cancelled for $action",
                        ILogger.Level.ERROR
                    )
                }
            }

            is ProfileContract.Action2.StartForProfile -> {

                // every earlier job under scope must already be cancelled
                check(scope.children.all { it.isCancelled })

                // Runs only after the check above passes; if a live job remains, check throws
                // IllegalStateException and nothing is launched. The StartForProfileId branch has
                // no such check.
                viewModelScope.launch(scope) {

                    try {
                        logger.log(
                            tag,
                            "StartForProfile flow started for $action",
                            ILogger.Level.ERROR
                        )
                        // Collects the caller-supplied profileFlow instead of loading by id. It
                        // uses the same channels as StartForProfileId, so both kinds of start feed
                        // the same observers.
                        actionProcessor.collectProfileFlow(
                            profileFlow = action.profileFlow,
                            metaKey = action.metaKey,
                            profileTypeConstants = action.profileTypeConstants,
                            eventChannel = resultChannel,
                            pagingEventChannel = pagingChannel,
                            jsonEventChannel = profileChannel
                        )
                    } finally {
                        logger.log(
                            tag,
                            "StartForProfile flow cancelled for $action",
                            ILogger.Level.ERROR
                        )
                    }
                }
            }

            ProfileContract.Action2.Reset -> {
                // a reset triggers no action
            }

            ProfileContract.Action2.Refresh -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.Accept
                )
            )

            ProfileContract.Action2.Confirm -> processAction(CtaActionHandler.PerformExposeAction(ExposedAction.CallConsultant))
            ProfileContract.Action2.Retry -> processAction(
                CtaActionHandler.PerformExposeAction(ExposedAction.AddToShortList)
            )

            ProfileContract.Action2.Cancel -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.BlockProfile
                )
            )

            is ProfileContract.Action2.DeleteRequest -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.DeleteRequest,
                    requestType = action.requestType
                )
            )

            ProfileContract.Action2.Clear -> processAction(CtaActionHandler.PerformExposeAction(ExposedAction.RemoveFromShortList))
            ProfileContract.Action2.Save -> processAction(CtaActionHandler.PerformExposeAction(ExposedAction.ReportProfile))
            ProfileContract.Action2.Skip -> processAction(CtaActionHandler.PerformExposeAction(ExposedAction.RequestPhoto))
            ProfileContract.Action2.Accept -> processAction(CtaActionHandler.PerformExposeAction(ExposedAction.ShareProfile))

            is ProfileContract.Action2.SubmitReportProfile -> {
                // The report's file data and params travel together in one command, so the handler
                // receives both at once.
                processAction(
                    CtaActionHandler.PerformExposeAction(
                        exposeAction = ExposedAction.SubmitReportProfile,
                        reportProfileFileParams = action.fileData,
                        reportProfileParams = action.params
                    )
                )
            }


            ProfileContract.Action2.Pause -> processAction(
                CtaActionHandler.PerformExposeAction(
                    ExposedAction.UnBlockProfile
                )
            )

            is ProfileContract.Action2.BlockConfirmed -> processAction(
                CtaActionHandler.PerformExposeAction(
                    exposeAction = ExposedAction.BlockProfileConfirmed,
                    blockProfileAlsoReport = true
                )
            )


            else -> Unit
        }
    }

    /**
     * Adapts a Flow<UiEvent> by collecting upstream through a ProfileStateCollector. It is cold,
     * so each collect call starts a new collection of upstream. Here shareIn collects it only
     * once.
     */
    private class ProfileStateFlow(val upstream: Flow<UiEvent>) :
        Flow<ProfileContract.UIEvent> {

        override suspend fun collect(collector: FlowCollector<ProfileContract.UIEvent>) {
            upstream.collect(ProfileStateCollector(collector))
        }

    }

    private class ProfileStateCollector(val downstream: FlowCollector<ProfileContract.UIEvent>) :
        FlowCollector<UiEvent> {
        /**
         * Suspends until downstream accepts the wrapped value, so a slow downstream also slows
         * collection of upstream.
         */
        override suspend fun emit(value: UiEvent) {
            downstream.emit(
                ProfileContract.UIEvent(
                    value
                )
            )
        }

    }

    /**
     * Same adapter pattern as ProfileStateFlow, applied to the handler's CtaViewState stream.
     */
    private class LoadedStateFlow(val upstream: Flow<CtaViewState>) :
        Flow<ProfileContract.CtaEvent> {

        override suspend fun collect(collector: FlowCollector<ProfileContract.CtaEvent>) {
            upstream.collect(LoadedStateCollector(collector))
        }


    }

    private class LoadedStateCollector(val downstream: FlowCollector<ProfileContract.CtaEvent>) :
        FlowCollector<CtaViewState> {
        /**
         * Every CtaViewState is forwarded as CtaEvent.CtaState; none is filtered.
         */
        override suspend fun emit(value: CtaViewState) {
            downstream.emit(ProfileContract.CtaEvent.CtaState(value))
        }
    }

    override val effects: SharedFlow<ProfileContract.UIEvent>
        get() = effects2

    /**
     * Built during construction, which needs actionProcessor to be assigned above this line.
     * stateIn starts collecting getUiStateFlow only on the first subscription and keeps just the
     * latest value, so a state equal to the current one is not re-emitted.
     */
    override val state: StateFlow<ProfileContract.CtaEvent> =
        LoadedStateFlow(actionProcessor.getUiStateFlow())
            .stateIn(viewModelScope, SharingStarted.Lazily, ProfileContract.CtaEvent.CtaClose)

    /**
     * Returns the same shared flow on every call, not a new collection of pagingChannel.
     */
    override val observeState: Flow<Resource2<CtaActionInfo>>
        get() = pagingFlow

    /**
     * Returns the same shared flow on every call, not a new collection of resultChannel.
     */
    override val observeEvents: Flow<CtaActionInfo>
        get() = resultFlow

    /**
     * send may suspend, and launching it keeps add non-suspending. A send still pending when
     * viewModelScope is cancelled is abandoned, so the action never reaches the handler.
     */
    private fun processAction(action: CtaActionHandler.PerformExposeAction) {
        viewModelScope.launch {
            actionProcessor.exposeActionFlow.send(action)
        }
    }

}
