package cta

import app.cta.action.CtaActionInfo
import tracking.events.EventHandler
import app.engagement.callcta.ConnectFlowStarter
import app.engagement.callcta.MembershipTagMapper
import app.engagement.callcta.RelationshipCtaPolicy
import callcta.resolveCtaAction
import callcta.routeEngagementFlow
import callcta.runChatFlow
import callcta.runFlow
import callcta.runQuaternaryFlow
import callcta.runQuinaryFlow
import callcta.runSecondaryFlow
import callcta.runAlneLix
import callcta.runTertiaryFlow
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.callToAction.domain.usecase.relationship_manager.IRelationshipManager
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.android.tracking.TrackableEvent
import ctaaction.ActionHandlerPort
import app.cta.CtaActionLabelMapper
import calltoaction.status.RelationshipStatusResolver
import app.cta.state.CallToActionState
import app.cta.state.CallToActionStateFactory
import engagement.callToAction.state.CtaViewState
import engagement.callToAction.state.Message
import app.engagement.request.DeleteRequestModel
import app.dispatchers.DispatcherProvider
import interaction.ConnectRequestSender
import interaction.Free2FreeGate
import interaction.Free2FreeStatus
import interaction.MessageProvider
import interaction.NotificationLabel
import app.brarotec.CalroNoUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import app.member.profile.MemberRepository
import photorequest.PhotoRequestError
import app.engagement.photorequest.PhotoRequestUseCase2
import app.engagement.photorequest.AlneLixUseCasePort
import app.engagement.cache.ProfileRepository
import app.engagement.cache.ProfileTypeRepository
import app.profilelink.ProfileResponse
import profile.option.ProfileOptionDataSource
import app.engagement.photostatus.ProfileStatusFlags
import app.engagement.photostatus.ProfileSummarySource
import app.engagement.photostatus.ProfileTypeRules
import engagement.reminder.UpdateRelationshipStatus
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.engagement.rollback.RollbackCoordinator
import tracking.events2.PrinoVan
import tracking.events2.MetaKey
import tracking.pair
import app.engagement.state.Dismissed
import app.engagement.state.ErrorPayWalling
import app.engagement.state.ErrorState2
import app.engagement.state.ErrorAlneLixExhaustedFree2
import app.engagement.state.ErrorAlneLixExhaustedPremium2
import app.engagement.state.LimitExceededForConnect
import app.engagement.state.GalraVoConnect2
import app.engagement.state.MessageReadListener
import app.engagement.state.MessageReceiver
import app.engagement.state.MessageSentListener
import uievent.MyMatchesMetaData
import app.engagement.state.ShareProfileLink
import app.engagement.state.ShowAddPhotoFirst
import app.engagement.state.ShowPhotoRequestSuccess
import app.engagement.state.ShowSnackBar
import app.engagement.state.UiEvent

/**
 * Turns observed profiles into call-to-action view state and carries out the actions a user picks.
 * Progress is reported on three caller-supplied channels: dispatch (action started), result (a
 * Resource2 outcome) and UiEvent (snackbars, dialogs, errors). Profiles enter through
 * collectProfileFlow or processProfile, pass through inputChannel and come out as uiStateFlow.
 * Actions go through performCtaAction, which syncs the new relationship status locally before it
 * calls actionHandler.
 */
class CtaActionHandler(
    private val dispatchers: DispatcherProvider,
    private val relationshipRepository: NotificationLabel,
    private val premiumMessageProvider: MessageProvider,
    private val galraVo: Free2FreeStatus,
    private val bravoZaRepository: ConnectRequestSender,
    private val calroNoUseCase: CalroNoUseCase,
    private val ctaStateParser: RelationshipStatusResolver,
    private val draftSettingsRepository: Free2FreeGate,
    private val updateRelationshipStatus: UpdateRelationshipStatus,
    private val rollbackCoordinator: RollbackCoordinator,
    private val actionHandler: ActionHandlerPort,
    private val autoConnectMachine: RelationshipCtaPolicy,
    private val tracker: EventHandler,
    private val profileDao: ProfileRepository,
    private val jalsaLinBackPort: ProfileTypeRules,
    private val memberRepository: MemberRepository,
    private val membershipTagFinder: MembershipTagMapper,
    private val iJalsaLinBackPort: ProfileTypeRules,
    private val alneLixUseCase: AlneLixUseCasePort,
    private val profileLabelProvider: IProfileLabelProvider,
    private val profileOptionSelectionUseCase: ProfileOptionDataSource,
    private val profileActionMessages: CtaActionLabelMapper,
    private val photoRequestUseCase: PhotoRequestUseCase2,
    private val shareProfileRepository: ProfileSummarySource,
    private val profileTypeDao: ProfileTypeRepository,
    private val iKmmProfileRepoSyncToNativePort: ProfileListView,
    private val profileCardExperimentBackPort: ProfileStatusFlags

) {
    // Built once from the constructor's repositories and use cases; uiStateFlow compares the
    // CallToActionState it derives for each profile to skip repeated states.
    private val ctaStateFactory = CallToActionStateFactory(memberRepository, alneLixUseCase, membershipTagFinder, iJalsaLinBackPort)

    // One emission into the pipeline: the profile plus the metadata and the three output channels
    // that actions started for this profile report to.
    data class Input(val profile: Profile2, val metaKey: MetaKey, val profileTypeConstants: ProfileTypeConstants, val actionDispatchSendChannel: SendChannel<CtaActionInfo>, val actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>, val relationshipEventSendChannel: SendChannel<UiEvent>)

    // Adds the io dispatcher and NonCancellable to the scope's context; NonCancellable replaces
    // the scope's Job, so coroutines started with this context are not cancelled when the scope
    // is.
    private fun createCtaContext(scope: CoroutineScope): CoroutineContext {
        return scope.coroutineContext + dispatchers.io + NonCancellable
    }

    // MutableSharedFlow with no replay and no buffer: emit suspends until every current subscriber
    // has taken the value, and with no subscriber the value is simply dropped, so uiStateFlow must
    // already be collected before profiles are fed in.
    private val inputChannel = MutableSharedFlow<Input>()

    // Two emissions of an equal profile collapse into one, and a changed profile whose derived
    // state equals the previous one stops at the second distinct filter. A new state cancels the
    // parse flow still running for the old one through flatMapLatest. flowOn runs the factory and
    // parser on the io dispatcher while the collector keeps its own context.
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiStateFlow: Flow<CtaViewState> = inputChannel
        .distinctUntilChangedBy { it.profile }
        .map { input -> input to ctaStateFactory.create(input.profile) }
        .distinctUntilChangedBy { it.second }
        .flatMapLatest { (input, relationshipData) -> ctaStateParser.parse(input.profile, relationshipData, input.profileTypeConstants) }
        .flowOn(dispatchers.io)

    // Rendezvous channel: a send suspends until some receiver takes the PerformExposeAction.
    val exposeActionFlow: Channel<PerformExposeAction> = Channel()

    /** Converts relationship state to its corresponding [RelationshipStatus]. */
    private fun resolveRelationshipStatus(action: CtaAction, relationshipInfo: CallToActionState): RelationshipStatus {
        // The when has no else branch, so it must cover every CtaAction, and a new constant will
        // not compile until it is placed here. The returned status is what performCtaAction writes
        // locally before the remote call.
        return when (action) {
            CtaAction.CONNECT, CtaAction.SUPER_CONNECT -> {
                when {
                    // Example: CONNECT on a member whose status is not MEMBER_FILTERED and whose
                    // relationship is inactive yields MEMBER_CONTACTED_TODAY; a filtered member,
                    // or one with an active relationship, yields MEMBER_FILTERED_CONTACTED.
                    relationshipInfo.relationshipStatusForMember != RelationshipStatus.MEMBER_FILTERED && !relationshipInfo.isRelationshipActive -> {
                        RelationshipStatus.MEMBER_CONTACTED_TODAY
                    }

                    else -> {
                        RelationshipStatus.MEMBER_FILTERED_CONTACTED
                    }
                }
            }

            CtaAction.REMIND -> RelationshipStatus.MEMBER_REMINDER_SENT

            CtaAction.ACCEPT -> RelationshipStatus.MEMBER_ACCEPTED

            // These actions leave the status as it is; the current value is returned, so the sync
            // request in performCtaAction rewrites the same status.
            CtaAction.DELETE_REQUEST, CtaAction.DELETE, CtaAction.BLOCK, CtaAction.UNBLOCK, CtaAction.REQUEST_PHOTO,
            CtaAction.REPORT, CtaAction.SHARE_PROFILE, CtaAction.ADD_TO_SHORTLIST, CtaAction.REMOVE_FROM_SHORTLIST,
            CtaAction.DONT_SHOW_AGAIN,
            -> {
                val previousStatus = relationshipInfo.relationshipStatusForMember
                previousStatus
            }

            CtaAction.CANCEL -> RelationshipStatus.MEMBER_CANCELLED

            CtaAction.DECLINE -> RelationshipStatus.MEMBER_DECLINED
        }
    }

    // The result channel first gets a Success entry with the profile's id and display name
    // whatever result holds; the branch below only picks the UI event that follows, and Loading
    // adds nothing.
    private suspend fun handleActionResult(result: Resource2<JsonObject>, profile: Profile2, relationshipData: CallToActionState, ctaAction: CtaAction, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>, relationshipEventSendChannel: SendChannel<UiEvent>) {
        actionResultSendChannel.send(Success(CtaActionInfo(profileId = profile.id, ctaAction = ctaAction, profileName = profile.basic.displayName)))
        when (result) {
            is Loading<*> -> {
            }

            is Success -> {
                // A snackbar is shown only when the label mapper has a label for this action; a
                // null label means no UI event after the result entry.
                profileActionMessages.getLabel(ctaAction)?.let { message ->
                    relationshipEventSendChannel.send(ShowSnackBar(message, ctaAction))
                }
            }

            is NetworkError<*>, is Unsuccessful<*> -> {
                // A failure is surfaced only when the nested ErrorModel exists and its message is
                // non-blank; otherwise nothing beyond the earlier result entry is sent.
                result.error?.error?.let { errorModel ->
                    errorModel.message?.let { msg ->
                        if (msg.isNotBlank() == true) {
                            // The !! cannot throw here because the enclosing let already received
                            // a non-null message.
                            relationshipEventSendChannel.send(ErrorState2(errorModel.header, errorModel.message.let { it!! }))
                        }
                    }
                }
            }
        }
    }

    // Builds the resolveCtaAction flow with its first flag false, forwards its UI events to the
    // event channel and sends any action it settles on, with its message, back into
    // performCtaAction; nothing runs until execute is called.
    private suspend fun reportWithConfirmation(receiver: MessageReceiver, skipConfirmation: Boolean, relationshipData: CallToActionState, profile: Profile2, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>, actionDispatchSendChannel: SendChannel<CtaActionInfo>, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>) {
        val flow = resolveCtaAction(false, skipConfirmation, premiumMessageProvider, calroNoUseCase, receiver, relationshipData, {
            relationshipEventSendChannel.send(it)
        }) { ctaAction, message ->
            performCtaAction(relationshipData, profile, ctaAction, metaKey, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel, message = message)
        }
        flow.execute()
    }

    // Runs runChatFlow with the event sender bound to this channel and the tracker bound to this
    // metaKey.
    private suspend fun bindRelationshipInfo(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        runChatFlow(relationshipData, { relationshipEventSendChannel.send(it) }, { event ->
            sendTrackableEvent(event, metaKey)
        }, profile)
    }

    private suspend fun performWithProfileType(receiver: MessageReadListener, skipConfirmation: Boolean, relationshipData: CallToActionState, profile: Profile2, metaKey: MetaKey, profileTypeConstants: ProfileTypeConstants, relationshipEventSendChannel: SendChannel<UiEvent>, actionDispatchSendChannel: SendChannel<CtaActionInfo>, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>) {
        // ConnectFlowStarter receives three callbacks: recording the Free2Free connect through
        // updateConnectedProfile, performing the connect action through performCtaAction, and
        // sending UI events; the remaining arguments are passed through as they stand.
        ConnectFlowStarter.start(updateConnectedProfile = { updateConnectedProfile(profile, relationshipEventSendChannel) }, performConnectAction = { ctaAction, message ->
            performCtaAction(relationshipData, profile, ctaAction, metaKey, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel, message = message)
        }, sendEvent = {
            relationshipEventSendChannel.send(it)
        }, draftSettingsRepository, premiumMessageProvider, receiver, skipConfirmation, profile.id, relationshipData, profileDao, profileTypeConstants, jalsaLinBackPort)
    }

    // A null result from the use case ends the method with no event.
    private suspend fun sendPhotoRequest(profile: Profile2, prinoVan: PrinoVan, relationshipEventSendChannel: SendChannel<UiEvent>) {
        photoRequestUseCase.sendPhotoRequest(profile.id, prinoVan)?.let {
            val error = it.error
            if (it.isSuccess) {
                // The label is picked by the profile's isMale flag, and its "||name||" placeholder
                // is replaced by the display name; a label without the placeholder is used
                // unchanged.
                val successMessage = if (profile.basic.isMale) profileLabelProvider.labelFor(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale) else profileLabelProvider.labelFor(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale)
                val formattedMessage = successMessage.replace("||name||", profile.basic.displayName)
                val title = profileLabelProvider.labelFor(IProfileLabelProvider.Label.VarPhotoRequestSentTitle)
                relationshipEventSendChannel.send(ShowPhotoRequestSuccess(title, formattedMessage, profile.id))
            } else {
                // A failure with a null error or a blank message emits nothing.
                if (error != null) {
                    val errorMessage = error.message
                    if (errorMessage != null && errorMessage.isNotBlank()) {
                        // The PROFILE_PHOTO_DOES_NOT_EXIST code gets its own prompt, which carries
                        // evt_ref and evt_loc taken from prinoVan; every other code becomes a
                        // generic error.
                        if (error.code == PhotoRequestError.PROFILE_PHOTO_DOES_NOT_EXIST.code) {
                            val params = mapOf("evt_ref" to prinoVan.eventRef, "evt_loc" to prinoVan.location)
                            relationshipEventSendChannel.send(ShowAddPhotoFirst(error.header, error.message, params))
                        } else {
                            relationshipEventSendChannel.send(ErrorState2(error.header, errorMessage))
                        }
                    }
                }
            }
        }
    }

    // coroutineScope waits for the chosen branch. Apart from SHARE_PROFILE, every action goes to
    // performCtaAction with no message or requestType, so DELETE_REQUEST sent this way reaches the
    // requestType check there and throws IllegalArgumentException.
    private suspend fun relationshipCheck(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, ctaAction: CtaAction, relationshipEventSendChannel: SendChannel<UiEvent>, actionDispatchSendChannel: SendChannel<CtaActionInfo>, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>, reportProfileParams: Map<String, String>? = null, reportProfileFileParams: List<String>? = null) {
        coroutineScope {
            when (ctaAction) {
                CtaAction.SHARE_PROFILE -> shareProfile(profile, metaKey, relationshipEventSendChannel)
                else -> performCtaAction(relationshipData, profile, ctaAction, metaKey, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel)
            }
        }
    }

    // Results reported by runFlow are sent from child coroutines launched in this coroutineScope,
    // so the callback itself does not suspend on the channel, and the method returns only after
    // those sends finish. profileCardExperimentBackPort.isVisible is read once, when runFlow is
    // called.
    private suspend fun testDispatchOn(collector: MessageSentListener, profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>, actionDispatchSendChannel: SendChannel<CtaActionInfo>, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>) {
        coroutineScope {
            runFlow(premiumMessageProvider, { result -> launch { actionResultSendChannel.send(result) } }, collector, { event ->
                sendTrackableEvent(event, metaKey)
            }, relationshipData, { relationshipEventSendChannel.send(it) }, { ctaAction, message ->
                performCtaAction(relationshipData, profile, ctaAction, metaKey, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel, message = message)
            }, profile, profileCardExperimentBackPort.isVisible)
        }
    }

    // Any response other than Success ends silently, and so does an empty link.
    private suspend fun shareProfile(profile: Profile2, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        shareProfileRepository.fetchProfileSummary(profile.id).let<Resource2<ProfileResponse>, Unit> {

            if (it !is Success<ProfileResponse>) return@let
            it.data.link.let {
                if (it.isNotEmpty()) {
                    val textToShare = "Check out this profile of ${profile.basic.displayName} on Matrimony.example : $it"
                    // The click is tracked before the share event is queued on the channel.
                    sendTrackableEvent(TrackableEvent.share_profile_clicked, metaKey)
                    relationshipEventSendChannel.send(ShareProfileLink(textToShare))
                }
            }
        }
    }

    // runAlneLix gets two ways to act. onPerformCtaAction goes through performCtaAction, with its
    // dispatch entry, rollback entries and local sync, while the second callback calls
    // sendCtaEvent directly and skips all three. recordFree2FreeUsed maps to
    // updateConnectedProfile.
    private suspend fun reportWithDialog(receiver: MessageReadListener, skipConfirmation: Boolean, relationshipData: CallToActionState, profile: Profile2, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>, actionDispatchSendChannel: SendChannel<CtaActionInfo>, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>) {
        val flow = runAlneLix(relationshipData, onPerformCtaAction = { action, message ->
            performCtaAction(relationshipData, profile, action, metaKey, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel, message = message)
        }, { ctaAction ->
            sendCtaEvent(profile, relationshipData, ctaAction, metaKey, actionResultSendChannel, relationshipEventSendChannel)
        }, recordFree2FreeUsed = { updateConnectedProfile(profile, relationshipEventSendChannel) }, {
            relationshipEventSendChannel.send(it)
        }, skipConfirmation, alneLixUseCase, premiumMessageProvider = premiumMessageProvider, receiver)
        flow.execute()
    }

    // Like trackMessageEvent, trackAlneLixEvent and trackSimpleEvent, this hands one flow function
    // the state, an event sender on this channel, a tracker bound to metaKey and the profile.
    private suspend fun trackConnectEvent(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        runSecondaryFlow(relationshipData, { relationshipEventSendChannel.send(it) }, { event ->
            sendTrackableEvent(event, metaKey)
        }, profile)
    }

    private suspend fun trackMessageEvent(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        runTertiaryFlow(relationshipData, { relationshipEventSendChannel.send(it) }, { event ->
            sendTrackableEvent(event, metaKey)
        }, profile)
    }

    private suspend fun trackAlneLixEvent(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        runQuinaryFlow(relationshipData, { relationshipEventSendChannel.send(it) }, { event ->
            sendTrackableEvent(event, metaKey)
        }, profile)
    }

    // Unlike the private helpers, this method looks the profile up by the state's profileId.
    // requireNotNull throws IllegalArgumentException when the repository has no such profile, so
    // runQuaternaryFlow never starts.
    suspend fun sendRelationshipInfo(info: CallToActionState, relationshipEventSendChannel: SendChannel<UiEvent>, metaKey: MetaKey) {
        val sendEvent: suspend (UiEvent) -> Unit = { relationshipEventSendChannel.send(it) }
        val trackEvent: suspend (TrackableEvent) -> Unit = { event -> sendTrackableEvent(event, metaKey) }
        val profile = requireNotNull(profileDao.getById(profileId = info.profileId))
        runQuaternaryFlow(info, sendEvent, trackEvent, profile)
    }

    private suspend fun trackSimpleEvent(profile: Profile2, relationshipData: CallToActionState, metaKey: MetaKey, relationshipEventSendChannel: SendChannel<UiEvent>) {
        routeEngagementFlow(relationshipData, { relationshipEventSendChannel.send(it) }, { event ->
            sendTrackableEvent(event, metaKey)
        }, profile)
    }

    /**
     * Executes a specific CTA action for a profile.
     *
     * Performs the corresponding operation based on the provided [ctaAction].
     */
    internal suspend fun performCtaAction(
        relationshipData: CallToActionState,
        profile: Profile2,
        ctaAction: CtaAction,
        metaKey: MetaKey,
        actionDispatchSendChannel: SendChannel<CtaActionInfo>,
        actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>,
        relationshipEventSendChannel: SendChannel<UiEvent>,
        skipApiAction: Boolean = false,
        message: Message? = null,
        requestType: DeleteRequestModel? = null,
    ) {
        // Order matters: the dispatch entry goes out first, then the rollback entries holding the
        // previous status, then the local status sync, and only then the remote call. The local
        // status is therefore already updated, and the rollback coordinator already holds the old
        // status, when the remote call starts.
        actionDispatchSendChannel.send(CtaActionInfo(profileId = relationshipData.profileId, ctaAction = ctaAction, profileName = profile.basic.displayName))
        val actionDisplay = resolveRelationshipStatus(ctaAction, relationshipData)

        rollbackCoordinator.handle(RollbackCoordinator.RollbackRequest.AddRelationship(profile.id, relationshipData.relationshipStatusForMember))

        val previousRelationshipStatusForMember = relationshipData.relationshipStatusForMember
        rollbackCoordinator.handle(RollbackCoordinator.RollbackRequest.AddRelationship(profile.id, previousRelationshipStatusForMember))
        // CONNECT and SUPER_CONNECT share a connect request whose flag is true only for
        // SUPER_CONNECT; REMIND needs only the id; all other actions carry the status from
        // resolveRelationshipStatus.
        val request = when (ctaAction) {
            CtaAction.CONNECT, CtaAction.SUPER_CONNECT -> {
                UpdateRelationshipStatus.SyncRequest.ConnectSyncRequest(
                    profile.id,
                    actionDisplay,
                    ctaAction == CtaAction.SUPER_CONNECT,
                )
            }

            CtaAction.REMIND -> {
                UpdateRelationshipStatus.SyncRequest.RemindSyncRequest(profile.id)
            }

            else -> {
                UpdateRelationshipStatus.SyncRequest.RelationshipStatusRequest(profile.id, actionDisplay)
            }
        }
        updateRelationshipStatus.sync(request)
        // With skipApiAction the remote call is skipped and a Success without profileName is
        // reported; the local sync above has already run.
        if (skipApiAction) {
            actionResultSendChannel.send(Success(CtaActionInfo(profileId = profile.id, ctaAction = ctaAction)))
            return
        }
        when (ctaAction) {
            CtaAction.DELETE_REQUEST -> {

                // requestType is required for DELETE_REQUEST; a null one throws
                // IllegalArgumentException here, after the dispatch entry and the local sync have
                // already happened.
                sendCtaEvent(profile, relationshipData, ctaAction, metaKey, actionResultSendChannel, relationshipEventSendChannel, requestType = requestType ?: throw IllegalArgumentException("requestType parameter cannot be null for $ctaAction"))
            }

            // Only CONNECT, REMIND and ACCEPT forward the message; SUPER_CONNECT falls into the
            // else branch, so a message passed with it is not sent on.
            CtaAction.CONNECT, CtaAction.REMIND, CtaAction.ACCEPT -> {
                sendCtaEvent(profile, relationshipData, ctaAction, metaKey, actionResultSendChannel, relationshipEventSendChannel, message = message)
            }

            else -> {
                sendCtaEvent(profile, relationshipData, ctaAction, metaKey, actionResultSendChannel, relationshipEventSendChannel)
            }
        }
    }

    // Waits for actionHandler.perform inside coroutineScope and then hands its result to
    // handleActionResult, so the result entry and the UI event both follow the remote call.
    private suspend fun sendCtaEvent(profile: Profile2, relationshipData: CallToActionState, ctaAction: CtaAction, metaKey: MetaKey, actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>, relationshipEventSendChannel: SendChannel<UiEvent>, message: Message? = null, requestType: DeleteRequestModel? = null) {
        coroutineScope {
            val result = actionHandler.perform(relationshipData, ctaAction, message, requestType)
            handleActionResult(result, profile, relationshipData, ctaAction, actionResultSendChannel, relationshipEventSendChannel)
        }
    }

    // Does nothing unless galraVo reports the Free2Free layer as dismissed. Otherwise the UI event
    // goes out first, with its dialog flag set to isFree2FreeLayerVisible, and only then the
    // connect request.
    private suspend fun updateConnectedProfile(profile: Profile2, relationshipEventSendChannel: SendChannel<UiEvent>) {
        if (!galraVo.isFree2FreeLayerDismissed) return

        relationshipEventSendChannel.send(GalraVoConnect2(showFahDetailsDialog = galraVo.isFree2FreeLayerVisible))
        bravoZaRepository.sendConnectRequest(profile.id)
    }

    /**
     * Sends a trackable event to the tracker.

     * @param event The trackable event to be sent.
     * @param metaKey metadata
     * @param cache Value sent as the event's `cache` parameter.
     */
    internal suspend fun sendTrackableEvent(event: TrackableEvent, metaKey: MetaKey, cache: Boolean = false) {
        // The tracker gets one map: the entries built from the event name and metaKey, plus the
        // source parameters, plus "cache" as "true" or "false". Later maps win on duplicate keys,
        // so a source parameter named cache is overwritten.
        tracker(event.name.pair(metaKey) + metaKey.source.params + mapOf("cache" to cache.toString()))
    }

    // Suspends for as long as profileFlow runs and wraps each profile with the same metaKey,
    // profile type and channels. Because inputChannel has no buffer, each emit waits for
    // uiStateFlow collectors, and the value is lost when there are none.
    suspend fun collectProfileFlow(
        profileFlow: Flow<Profile2>,
        metaKey: MetaKey,
        profileTypeConstants: ProfileTypeConstants,
        actionDispatchSendChannel: SendChannel<CtaActionInfo>,
        actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>,
        relationshipEventSendChannel: SendChannel<UiEvent>,
    ) {
        profileFlow.onEach { it ->
            inputChannel.emit(Input(it, metaKey, profileTypeConstants, actionDispatchSendChannel, actionResultSendChannel, relationshipEventSendChannel))
        }.collect()
    }

    // Feeds the profile the repository observes for this id into collectProfileFlow; the call
    // returns only when that observation completes.
    suspend fun processProfile(
        profileId: ProfileId,
        metaKey: MetaKey,
        profileTypeConstants: ProfileTypeConstants,
        actionDispatchSendChannel: SendChannel<CtaActionInfo>,
        actionResultSendChannel: SendChannel<Resource2<CtaActionInfo>>,
        relationshipEventSendChannel: SendChannel<UiEvent>,
    ) {
        collectProfileFlow(
            profileFlow = profileDao.observeById(profileId.id),
            metaKey = metaKey,
            profileTypeConstants = profileTypeConstants,
            actionDispatchSendChannel = actionDispatchSendChannel,
            actionResultSendChannel = actionResultSendChannel,
            relationshipEventSendChannel = relationshipEventSendChannel,
            )
    }

    // Payload carried on exposeActionFlow; isNotFromViewContact and blockProfileAlsoReport default
    // to false, and the remaining fields default to null.
    data class PerformExposeAction(
        val action: IRelationshipManager.ExposedAction,
        val isNotFromViewContact: Boolean = false,
        /** Dual action: block the profile and also report it. */
        val blockProfileAlsoReport: Boolean = false,
        /** Request type for the DELETE_REQUEST action. */
        val requestType: DeleteRequestModel? = null,
        val reportProfileParams: Map<String, String>? = null,
        val reportProfileFileParams: List<String>? = null,
    )


    // Maps the server's messageShortcode to a specific UI event. Shortcodes not listed fall to a
    // generic error, which is shown only when the error has a message.
    suspend fun handleErrorModel(
        errorModel: ErrorModel,
        profileId: String,
        relationshipEventSendChannel: SendChannel<UiEvent>,
    ) {
        when (errorModel.messageShortcode) {
            "request_connect_ai_limit_exceeded_free" -> {
                // A missing flags object or a missing time gives 0L, so the paywall event is still
                // sent, with timeLeft 0.
                val timeLeft = errorModel.flags?.paywallTimeLeft ?: 0L
                relationshipEventSendChannel.send(
                    ErrorPayWalling(
                        timeLeft = timeLeft,
                    ),
                )
            }

            "request_super_connect_limit_exceeded_free" -> {
                // This shortcode reads alneLixTimeLeft rather than paywallTimeLeft, with the same
                // 0L fallback.
                val timeLeft = errorModel.flags?.alneLixTimeLeft ?: 0L
                // remaining and dailyLimit are read from alneLixUseCase when the error is
                // handled, not from the error payload.
                val remaining = alneLixUseCase.remainingCount
                val dailyLimit = alneLixUseCase.dailyLimit
                relationshipEventSendChannel.send(
                    ErrorAlneLixExhaustedFree2(
                        profileId = profileId,
                        timeLeft = timeLeft,
                        remaining = remaining,
                        dailyLimit = dailyLimit,
                    ),
                )
            }

            "request_super_connect_limit_exceeded_premium" -> {
                // The premium variant reads dailyLimit and isPremiumUser from alneLixUseCase at
                // the moment the error is handled, and carries no profileId or remaining count.
                val timeLeft = errorModel.flags?.alneLixTimeLeft ?: 0L
                val dailyLimit = alneLixUseCase.dailyLimit
                val isPremium = alneLixUseCase.isPremiumUser
                relationshipEventSendChannel.send(
                    ErrorAlneLixExhaustedPremium2(
                        timeLeft = timeLeft,
                        dailyLimit = dailyLimit,
                        isPremium = isPremium,
                    ),
                )
            }

            "request_connect_limit_exceeded_free", "request_connect_limit_exceeded_premium" ->
                run {
                // Free and premium connect limits share one event; a null server message is
                // replaced by the fixed fallback text, while header is passed on as received.
                relationshipEventSendChannel.send(
                    LimitExceededForConnect(
                        header = errorModel.header,
                        message = errorModel.message
                            ?: "Oops! Can't process this request.",
                    ),
                )
            }

            "request_connect_request_connect_to_privacy_enabled_profile" -> {
                // A connect to a privacy-enabled profile only dismisses, with no message.
                relationshipEventSendChannel.send(Dismissed)
            }

            "request_connect_member_reminder_sent" -> {
                // The reminder text is fixed in code rather than taken from errorModel, and the
                // event is tagged with REMIND.
                val action = CtaAction.REMIND
                relationshipEventSendChannel.send(
                    MyMatchesMetaData(
                        message = "Reminder already sent. Please wait 24 hours to send again",
                        action = action,
                    ),
                )
            }

            else ->

                    errorModel.message?.let { message ->
                relationshipEventSendChannel.send(
                    ErrorState2(
                        title = errorModel.header,
                        message = message,
                    ),
                )
            }
        }
    }

    // The label message is sent for any action that has one. Only CONNECT then goes on to mark the
    // profile ignored, so SUPER_CONNECT and every other action stop after the message.
    suspend fun handleConnectAction(
        profileId: String,
        action: CtaAction,
        relationshipEventSendChannel: SendChannel<UiEvent>,
    ) {
        // Emit success message for user feedback

        profileActionMessages.getLabel(action)?.let { message ->
            relationshipEventSendChannel.send(
                MyMatchesMetaData(message = message, action = action),
            )
        }

        // Only update profile types for connect action
        if (action != CtaAction.CONNECT) return

        // Update profile types to mark as ignored
        updateProfileTypes(
            profileId = profileId,
            profileTypes = listOf(
                ProfileTypeConstants.ignored,
            ),
        )
    }

    // The types are written as strings to profileTypeDao first and then as the original constants
    // to iKmmProfileRepoSyncToNativePort; if the first call throws, the second is never made.
    private suspend fun updateProfileTypes(
        profileId: String,
        profileTypes: List<ProfileTypeConstants>,
    ) {

        // Each constant is stored in the string form its toString gives, so that form must stay
        // stable for values already stored to keep matching.
        val list = profileTypes.map { it.toString() }

        profileTypeDao.addProfileTypes(

            profileId,

            list,

            )
        iKmmProfileRepoSyncToNativePort.updateProfileTypeFlags(
            id = profileId,
            profileTypes = profileTypes,
        )
    }
}
