/*
 * Connects a chat window to one profile and keeps its input state current. setProfileId posts an
 * id, and two switchMaps turn it into a profile load and a stream of the latest messages, both
 * feeding the shared state. Resolved chat codes and send results update the flags canSendMessage,
 * isSendingChat and lastChatCode, and refreshChatState rebuilds ChatState from those flags and
 * currentProfile. Text and media sends follow the same gate (hidden status, premium banner, limit)
 * before submitting a NewChatPacket and turning the result into events. prinoVan must be set
 * before setProfileId, and most actions do nothing until a profile has loaded.
 */
package app.chat.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.error.DefaultErrorCase
import app.chat.error.ErrorCase
import app.chat.error.ErrorCaseResolver
import app.chat.error.ErrorCodeRequest
import app.chat.error.SilentErrorCase
import app.chat.listitem.ProfileStartMeetInput
import app.chat.message.ReportMisuseInput
import app.chat.profile.ChatProfileDetailDecorator
import app.chat.repository.MessageRepository
import app.chat4.NewChatPacket
import app.connect.state.ChatListAction
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.CloseChat
import app.connect.state.DismissAction
import app.connect.state.ViewContactTooltipShown
import app.connect.state.LoadingState2
import app.connect.state.OpenProfile
import app.connect.state.ResetPayment
import app.connect.state.StartAudioVideoCall
import app.di.profile.BlockProfileContract
import app.di.profile.RequestDTO2
import app.di2.ChatNotificationRepository
import app.di2.TypingStatusRequest
import app.relationship.request.RelationshipRequestHandler
import app.relationship.request.RequestDto
import app.tracking2.TrackerManager
import app.viewmodel.BaseViewModel
import chat.allowchat.FreeChatApplicable
import chat.allowchat.NotAllowed
import chat.allowchat.ShowFreeChatActionNeeded
import chat.allowchat.ShowFreeChatUpgradeNow
import chat.allowchat.ShowUpgradeNow
import chat.eligibility.ChatEligibilityChecker
import chat.eligibility.ChatEligibilityRequest
import chat.errors.ChatErrorRequest
import chat.errors.ChatErrorResolver
import chat.freechat.FreeChatPolicy
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.usecase.allow_chat.ChatWindowUpgradeState
import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import t51.ProfileRepository
import di.factories.TrackingParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import member.flow.MemberRepositoryImpl
import report.ReportMisuseParams
import report.ReportMisuseProfile
import java.util.UUID

/**
 * Screen state goes out through state and one-off UiEvent values through event, both inherited
 * from BaseViewModel. The ChatListActionHandler overrides below are the entry points the screen
 * calls.
 */
class ChatWindowViewModel(
    private val profileDecorator: ProfileRepository,
    private val dispatchers: AppCoroutineDispatchers,
    private val canSendChat: ChatEligibilityChecker,
    private val chatCodeUIUpdate: ErrorCaseResolver,
    private val sendNewChatMessage: RelationshipRequestHandler,
    private val sendTypingStatus: ChatNotificationRepository,
    private val chatProfileDecorator: ChatProfileDetailDecorator,
    private val memberRepo: MemberRepositoryImpl,
    private val blockProfile: BlockProfileContract,
    private val chatErrorCodeMessages: ChatErrorResolver,
    private val chatMessageRepository: MessageRepository,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val preferenceHelper: IPreferenceHelper,
    private val trackerManager: TrackerManager,
    private val freeChatUseCase: FreeChatPolicy
) : BaseViewModel<ChatWindowState, UiEvent>(), ChatListActionHandler {

    private val TAG = "ChatWindowViewModel"

    /**
     * Holds the latest refresh coroutine. refreshChatState cancels it before launching a new one,
     * so an older rebuild that has not posted yet cannot overwrite a newer one.
     */
    private var pendingJob: Job? = null
    /**
     * Read without a guard by profileResult, both send paths, CloseChat, ClearChat and
     * OpenProfile, so those throw UninitializedPropertyAccessException if it is unset. Only
     * trackChatEvent checks isInitialized first.
     */
    override lateinit var prinoVan: TrackingParams
    /**
     * Assigned only in applyProfile when a profile emission carries data. Every method that reads
     * it after a user action checks isInitialized first, except those that go through
     * chatSubtitle.
     */
    lateinit var currentProfile: Profile
    /**
     * Assigned in setProfileId before the trigger fires. sendChatCode, sendTyping's request and
     * trackChatOpened read it unguarded, so they need setProfileId to have run.
     */
    lateinit var currentProfileId: String
    /**
     * When true, ChatState has input disabled and the loader shown. SilentErrorCase, the
     * premium-banner send path and ShowUpgradeNow set it. Only sendChatCode and resetChatState
     * clear it.
     */
    var isSendingChat = false

    /**
     * Holds the resolved message text for an ErrorCase chat code. It is cleared to null at the
     * start of every sendChatCode, so it only ever reflects the most recent code.
     */
    var lastChatCode: String? = null
        private set
    /**
     * Comes from the resolved code's isEnabled, is forced to false after NotAllowed, and is reset
     * to true by resetChatState. While it is false, both send paths refresh state and stop before
     * submitting.
     */
    var canSendMessage = true

    // Trigger for profile refresh
    private val profileIdTrigger by lazy { MutableLiveData<String>() }

    /**
     * The profile type is read from prinoVan each time an id is posted, so prinoVan must
     * be set before setProfileId or the lateinit access throws. A new id replaces the previous
     * profile source.
     */
    private val profileResult = profileIdTrigger.switchMap { id ->
        profileDecorator.getProfile(
            id = id,
            donorType = DECORATOR.CHAT,
            forwarded = false,
            profileType = prinoVan.profileType
        )
    }

    /**
     * Each new id switches to that profile's message stream, so emissions from a previously shown
     * profile stop arriving.
     */
    private val messagesResult = profileIdTrigger.switchMap { profileId ->
        chatMessageRepository.observeLatestMessages(profileId)
    }

    /**
     * The preference is read on first use and cached for the ViewModel's lifetime.
     */
    private val isGulfMember: Boolean by lazy {
        preferenceHelper.isMemberFromGulfCountries()
    }

    /**
     * Computed once, from the first currentProfile it sees, and never rebuilt for later profile
     * emissions. Touching it before a profile loads throws, which constrains buildChatState,
     * buildErrorState and resetChatState.
     */
    private val chatSubtitle: String by lazy {
        val profile = currentProfile
        // joinToString uses ", " as separator. Example: age 29, location "Pune, India", blank
        // profession gives "29, Pune" then a newline then "Not Specified"; text after the first
        // comma is dropped.
        listOf(
            profile.briefInfo.age,
            profile.briefInfo.location.split(",").firstOrNull()
        ).joinToString() + "\n" +
                profile.briefInfo.profession.orEmpty().ifBlank { "Not Specified" }
    }

    init {
        // Registered in the constructor so the first setProfileId is already observed. Like any
        // MediatorLiveData source, these run only while state has an active observer.
        observeSources()
    }

    /**
     * Observe both sources and handle UI refresh logic.
     */
    private fun observeSources() {
        state.addSource(profileResult) {
            // Emissions without data are ignored, so loading or failed results leave the previous
            // profile and state in place.
            it.data?.let { profile ->
                applyProfile(profile)
                // applyProfile assigns currentProfile synchronously, so the isInitialized check
                // inside maybeShowFreeChatPrompt passes here.
                maybeShowFreeChatPrompt()
            }
        }

        state.addSource(messagesResult) { messagesData ->
            if (messagesData.isChatCode || messagesData.isChatCodeWithBody) {
                // sendChatCode suspends for resolution, so it runs off the main thread. The
                // refresh comes after it so the posted ChatState reflects the new flags.
                viewModelScope.launch(dispatchers.diskIO) {
                    sendChatCode(messagesData.chatCode)
                    refreshChatState()
                }
            }
        }
    }

    /**
     * Processes chat code and updates related flags.
     */
    private suspend fun sendChatCode(chatCode: String) {
        // The resolver maps the raw code to one of three cases, and isEnabled decides whether
        // input stays open.
        val chatCodeResult = chatCodeUIUpdate.resolve(ErrorCodeRequest(chatCode))
        canSendMessage = chatCodeResult.isEnabled
        // lastChatCode, isSendingChat and the handler are reset before branching, so nothing from
        // an earlier code survives into the new state.
        lastChatCode = null
        isSendingChat = false
        sendNewChatMessage.reset()

        // ErrorCase stores a readable message, SilentErrorCase shows the loader with input
        // disabled, and DefaultErrorCase keeps the cleared values.
        when (chatCodeResult) {
            is ErrorCase -> {
                // Uses currentProfileId rather than currentProfile, so this works before the
                // profile emission arrives.
                val response = chatErrorCodeMessages.resolveMessage(
                    ChatErrorRequest(currentProfileId, chatCodeResult.errorCode)
                )
                lastChatCode = response.response
            }
            SilentErrorCase -> isSendingChat = true
            DefaultErrorCase -> {}
        }
    }

    override fun setProfileId(profileId: String) {
        currentProfileId = profileId
        // postValue delivers on the main thread later. Several ids posted before dispatch collapse
        // to the last one, which is the only id both switchMaps load.
        profileIdTrigger.postValue(profileId)
    }

    private fun applyProfile(profile: Profile) {
        // Every profile emission, including a refresh of the same id, triggers a rebuild.
        currentProfile = profile
        refreshChatState()
    }

    private fun trackChatEvent(profileId: String, eventType: String) {
        // Silently skipped when prinoVan is unset instead of throwing.
        if (::prinoVan.isInitialized) {
            trackerManager.dispatch(
                HashMap<String, Any?>().apply {
                    // Insertion order matters: a profile_id key in prinoVan's map would overwrite
                    // this one, while event_type is written last and always wins.
                    put("profile_id", profileId)
                    putAll(prinoVan.toParamMap())
                    put("event_type", eventType)
                }
            )
        }
    }

    private fun shouldShowPremiumBanner(): Boolean {
        // memberRepo.data being null makes the isPremium == false check false. In that case the
        // member is treated as not free and no banner is shown.
        val memberData = memberRepo.data
        val isFreeMember = memberData?.account?.isPremium == false

        if (!isFreeMember) return false

        // For a free member, either hide flag on the other profile's chat data is enough. Missing
        // chat data counts as not hidden.
        return currentProfile.chat?.hideMessage == true ||
                currentProfile.chat?.hideMessageInWindow == true
    }

    /**
     * A MEMBER_HIDDEN contact blocks sending and calls; those paths post ChatStateIdle instead.
     */
    private fun isMemberHiddenStatus(): Boolean =
        currentProfile.relationshipActions.contactStatusEnum() == RelationshipStatus.MEMBER_HIDDEN

    fun isMemberPremium(): Boolean = isGulfMember

    // ---------------------------
    //  UI STATE BUILDING
    // ---------------------------

    private fun buildChatState() = ChatState(
        isEnabled = if (isSendingChat) false else canSendMessage,
        message = chatSubtitle,
        showPremiumBanner = shouldShowPremiumBanner(),
        notMsgCount = currentProfile.chat?.unreadMessagesCount ?: 0,
        chatCode = lastChatCode,
        showLoader = isSendingChat,
        showPartsImagesOption = currentProfile.chat?.canShowPhotoUploadIcon ?: false,
        freeChatEnabled = freeChatUseCase.isFreeChatEnabled()
    )

    /**
     * Posted through submitRequest's errorCallback when a send fails, and carries only the
     * subtitle.
     */
    private fun buildErrorState() = NSFWImageState(chatSubtitle)

    private fun refreshChatState() {
        // Callers come from the main thread, diskIO and networkIO. Cancelling first keeps only the
        // newest rebuild pending.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(dispatchers.diskIO) {
            // Checked inside the coroutine, so a refresh requested before any profile loads posts
            // nothing.
            if (::currentProfile.isInitialized) {
                state.postValue(buildChatState())
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher and returns the Job. The prompt is suppressed
     * while input is disabled or the loader is showing.
     */
    private fun emitFreeChatPrompt() = viewModelScope.launch {
        if (!canSendMessage || isSendingChat) {
            return@launch
        }
        val remainingCount = freeChatUseCase.getRemainingMessageCount()
        event.postValue(ShowFreeChatInfoStrip(remainingCount))
    }

    private fun maybeShowFreeChatPrompt() {
        // Called after each profile emission, so the strip can be posted again every time the
        // profile refreshes.
        if (::currentProfile.isInitialized && freeChatUseCase.canSendFreeMessage()) {
            emitFreeChatPrompt()
        }
    }

    // ---------------------------
    //  ACTIONS
    // ---------------------------

    override fun sendTyping(typing: Boolean) {
        // Eligibility is checked on every call, on networkIO, using the other profile's contact
        // status and display name. Ineligible typing updates are dropped without notice.
        if (!::currentProfile.isInitialized) return
        viewModelScope.launch(dispatchers.networkIO) {
            val eligible = canSendChat.checkEligibility(
                ChatEligibilityRequest(
                    contactStatus = currentProfile.relationshipActions.contactStatusEnum(),
                    userName = currentProfile.basic.displayName
                )
            ).isEligible()

            if (eligible) {
                sendTypingStatus.send(
                    typingRequest = TypingStatusRequest(
                        profileId = currentProfileId,
                        isTyping = typing
                    )
                )
            }
        }
    }

    override fun resetChatState() {
        // Posts AllowChatState rather than a rebuilt ChatState, and leaves lastChatCode as it is.
        // Reading chatSubtitle here requires a loaded profile.
        viewModelScope.launch {
            canSendMessage = true
            isSendingChat = false
            state.postValue(AllowChatState(chatSubtitle))
        }
    }

    override fun trackChatOpened() {
        // Unguarded, so setProfileId must have run first.
        chatProfileDecorator.trackOpened(currentProfileId)
    }

    override fun resetSendNewChat() {
        // Resets only the handler; the local flags are untouched, unlike in sendChatCode.
        sendNewChatMessage.reset()
    }

    override fun resetFreeChat() {
        freeChatUseCase.reset()
    }

    // ---------------------------
    //  MESSAGE SENDING
    // ---------------------------

    override fun onSendMessage(message: NewChatMediaFileMessage) = sendMessage(message)

    /**
     * A retry runs the full send path again, so its packet gets a fresh random UUID and does not
     * reuse the id of the failed attempt.
     */
    override fun onSendMessageRetry(message: NewChatMediaFileMessage) = sendMessage(message)

    private fun sendMessage(message: NewChatMediaFileMessage) {
        // Without a logged-in member or a loaded profile, the send is dropped and no event is
        // posted.
        val senderId = memberRepo.data?.account?.memberlogin ?: return
        if (!::currentProfile.isInitialized) return

        viewModelScope.launch(dispatchers.networkIO) {
            when {
                // The order is deliberate: hidden status beats the premium banner, and both are
                // checked before the send limit.
                isMemberHiddenStatus() -> {
                    event.postValue(ChatStateIdle)
                }

                // Leaves input disabled with the loader shown until a chat code or resetChatState
                // clears isSendingChat.
                shouldShowPremiumBanner() -> {
                    event.postValue(ChatStateBlank)
                    isSendingChat = true
                    refreshChatState()
                }

                else -> {
                    // ChatStateBlank is posted before the limit check, so it fires even when the
                    // send is then refused.
                    event.postValue(ChatStateBlank)

                    // Don't send if already limited
                    if (!canSendMessage) {
                        refreshChatState()
                        return@launch
                    }

                    // Media packet: the text body is empty and the file fields come from the
                    // message. The id is generated per attempt.
                    val requestPacket = NewChatPacket(
                        id = UUID.randomUUID().toString(),
                        senderId = senderId,
                        profileId = currentProfile.id,
                        msg = "",
                        timestamp = message.time,
                        fileName = message.fileName,
                        url = message.fileUrl,
                        cometType = message.cometChatType,
                        fileSize = message.fileSize,
                        fileUri = message.fileUri
                    )

                    val requestDto = RequestDto(requestPacket)

                    // Runs on networkIO. The callbacks can post a fresh error state or
                    // relationship update on their own, independent of the returned result.
                    when (val result = sendNewChatMessage.submitRequest( requestDto, prinoVan,
                        errorCallback = { state.postValue(buildErrorState()) },
                        relationshipCallback = { event.postValue(OnRelationshipUpdate(it)) }
                    )) {

                        is NotAllowed -> {
                            // canSendMessage is forced to false even when the code resolves as
                            // enabled. A toast appears only when no message was resolved; for
                            // example, a code resolving to DefaultErrorCase leaves lastChatCode
                            // null, so the toast shows.
                            sendChatCode(result.code)
                            canSendMessage = false
                            if (lastChatCode.isNullOrBlank()) {
                                event.postValue(ShowToastEvent("Your message could not be sent"))
                            }
                            refreshChatState()
                        }

                        is ShowUpgradeNow -> {
                            // Puts input in the loader state without resolving any chat code.
                            isSendingChat = true
                            refreshChatState()
                        }

                        is ShowFreeChatUpgradeNow -> {
                            // Starts a separate coroutine on viewModelScope, so the event posts
                            // after this branch returns.
                            launchUpgradeState(result.upgradeState)
                        }

                        is ShowFreeChatActionNeeded -> {
                            launchPendingAction(result.actionType)
                        }

                        is FreeChatApplicable -> {
                            // Shows the remaining-count strip unless input is disabled or loading.
                            emitFreeChatPrompt()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The parameter is named state and shadows the state LiveData inside this function. Use
     * this.state here to reach the LiveData.
     */
    private fun launchUpgradeState(state: ChatWindowUpgradeState) = viewModelScope.launch {
        if (!::currentProfile.isInitialized) return@launch

        // Only the media and phone-number cases set showIncomingAnswersForMediaOnly; every other
        // upgrade state leaves it false.
        val isPhotoVideoUnavailable = state == ChatWindowUpgradeState.FREE_CHAT_CANNOT_SEND_MEDIA ||
            state == ChatWindowUpgradeState.FREE_CHAT_CANNOT_SEND_PHONE_NUMBER

        // Falls back to displayName when firstName is null. The same fallback is used in
        // launchPendingAction.
        event.postValue(ShowFreeChatUpgradeEvent(
            otherName = currentProfile.basic.firstName ?: currentProfile.basic.displayName,
            otherGender = currentProfile.basic.genderEnum,
            state = state,
            showIncomingAnswersForMediaOnly = isPhotoVideoUnavailable
        ))
    }

    /**
     * Returns immediately if no profile has loaded; otherwise posts the required action together
     * with the other member's name.
     */
    private fun launchPendingAction(type: FreeChatPendingActionType) = viewModelScope.launch {
        if (!::currentProfile.isInitialized) return@launch

        event.postValue(ShowFreeChatRequiredActionEvent(
            otherName = currentProfile.basic.firstName ?: currentProfile.basic.displayName,
            actionType = type
        ))
    }

    /**
     * Same gate and result handling as sendMessage, for a text message. The file fields are sent
     * as empty strings and fileSize as 0.
     */
    override fun sendCallbackMessage(message: NewChatMessage) {
        val senderId = memberRepo.data?.account?.memberlogin ?: return
        if (!::currentProfile.isInitialized) return

        viewModelScope.launch(dispatchers.networkIO) {
            when {
                isMemberHiddenStatus() -> {
                    event.postValue(ChatStateIdle)
                }

                shouldShowPremiumBanner() -> {
                    event.postValue(ChatStateBlank)
                    isSendingChat = true
                    refreshChatState()
                }

                else -> {
                    event.postValue(ChatStateBlank)

                    if (!canSendMessage) {
                        refreshChatState()
                        return@launch
                    }

                    val packet = NewChatPacket(
                        id = UUID.randomUUID().toString(),
                        senderId = senderId,
                        profileId = currentProfile.id,
                        msg = message.text,
                        timestamp = message.time,
                        fileName = "",
                        url = "",
                        cometType = "",
                        fileSize = 0L,
                        fileUri = ""
                    )

                    // Passes the same arguments as the media path, here by name.
                    when (val result = sendNewChatMessage.submitRequest(
                        requestDto = RequestDto(packet),
                        trackingParams = prinoVan,
                        errorCallback = { state.postValue(buildErrorState()) },
                        relationshipCallback = { event.postValue(OnRelationshipUpdate(it)) }
                    )) {

                        is NotAllowed -> {
                            sendChatCode(result.code)
                            canSendMessage = false
                            if (lastChatCode.isNullOrBlank()) {
                                event.postValue(ShowToastEvent("Your message could not be sent"))
                            }
                            refreshChatState()
                        }

                        is ShowUpgradeNow -> {
                            isSendingChat = true
                            refreshChatState()
                        }

                        is ShowFreeChatUpgradeNow -> {
                            launchUpgradeState(result.upgradeState)
                        }

                        is ShowFreeChatActionNeeded -> {
                            launchPendingAction(result.actionType)
                        }

                        is FreeChatApplicable -> {
                            emitFreeChatPrompt()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The data argument is not read. When a free message should be consumed, it is consumed, the
     * strip is hidden, and input is reopened through resetChatState.
     */
    override fun onMessagesChanged(data: MessagesData?) {
        viewModelScope.launch {
            if (::currentProfile.isInitialized && freeChatUseCase.shouldConsumeFreeMessage()) {
                freeChatUseCase.consumeFreeMessage()
                event.postValue(HideFreeChatInfoStrip)
                resetChatState()
            }
        }
    }

    // ---------------------------
    //  VIDEO / AUDIO CALL ACTIONS
    // ---------------------------

    override fun handleAction(action: ChatListAction): Boolean {
        // Every handled branch falls through to return true; unknown actions return false so other
        // handlers can take them.
        when (action) {
            is StartAudioVideoCall -> {
                // Reports the action as handled even though nothing happens before a profile
                // loads.
                if (!::currentProfile.isInitialized) return true

                if (!isMemberHiddenStatus()) {
                    val profileId = currentProfile.id
                    val callType = action.callType

                    // CallType.Voice is tracked as audio_call, and every other type as video_call.
                    trackChatEvent(
                        profileId,
                        when (callType) {
                            CallType.Voice -> "audio_call"
                            else -> "video_call"
                        }
                    )

                    // Takes the audio or video config to match the call type. Nothing is posted
                    // when that config is null.
                    if (!isMemberPremium()) {
                        val userCallConfig = when (callType) {
                            CallType.Voice -> currentProfile.audio
                            else -> currentProfile.video
                        }

                        userCallConfig?.let {
                            event.postValue(
                                StartVideoCallEvent(
                                    ProfileStartMeetInput(
                                        userCallConfig = it,
                                        callType = callType,
                                        name = currentProfile.basic.displayName,
                                        profileId = currentProfile.account.memberlogin,
                                        gender = currentProfile.basic.genderEnum,
                                        isMemberPremium = memberRepo.data?.account?.isPremium == true,
                                        imageUrl = currentProfile.photoDetails.displayPicture?.smallImage,
                                        photoStatus = currentProfile.photoDetails.photoStatus
                                    )
                                )
                            )
                        }
                    } else {
                        // Otherwise handles ResetPayment recursively, which shows the premium
                        // pitch built from the video config.
                        if (preferenceHelper.isMemberPremium())
                            event.postValue(ChatStateDefault)
                        else handleAction(ResetPayment)
                    }
                } else {
                    event.postValue(ChatStateIdle)
                }
            }

            DismissAction -> {
                if (!::currentProfile.isInitialized) return true
                // Always starts a video call, whatever type was requested earlier, and only if a
                // video config exists.
                currentProfile.video?.let {
                    event.postValue(
                        StartVideoCallEvent(
                            ProfileStartMeetInput(
                                userCallConfig = it,
                                callType = CallType.Video,
                                name = currentProfile.basic.displayName,
                                profileId = currentProfile.account.memberlogin,
                                gender = currentProfile.basic.genderEnum,
                                isMemberPremium = memberRepo.data?.account?.isPremium == true,
                                imageUrl = currentProfile.photoDetails.displayPicture?.smallImage,
                                photoStatus = currentProfile.photoDetails.photoStatus

                            )
                        )
                    )
                }
            }

            // Persists that the view-contact tooltip was shown, with no profile needed.
            ViewContactTooltipShown ->
                persistablePreferencesHelper.hasShownChatWindowViewContactTooltip = true

            // Persists the audio-call tooltip flag.
            LoadingState2 ->
                persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip = true

            CloseChat -> {
                if (!::currentProfile.isInitialized) return true
                // profile_type falls back to "chat" when prinoVan has no profile type.
                event.postValue(
                    ShowProfileDetailScreenEvent(
                        optParams = mapOf(
                            "static" to true,
                            "profiles" to listOf(currentProfile.id),
                            "profile_type" to (prinoVan.profileType?.name ?: "chat")
                        )
                    )
                )
            }

            ResetPayment -> {
                if (!::currentProfile.isInitialized) return true
                currentProfile.video?.let {
                    // Built with callType null, and only when the profile has a video config.
                    event.postValue(
                        ShowPremiumPitchEvent(
                            ProfileStartMeetInput(
                                userCallConfig = it,
                                callType = null,
                                name = currentProfile.basic.displayName,
                                profileId = currentProfile.account.memberlogin,
                                gender = currentProfile.basic.genderEnum,
                                isMemberPremium = memberRepo.data?.account?.isPremium == true,
                                imageUrl = currentProfile.photoDetails.displayPicture?.smallImage,
                                photoStatus = currentProfile.photoDetails.photoStatus
                            )
                        )
                    )
                }
            }

            ClearChat -> {
                if (!::currentProfile.isInitialized) return true
                // Fire-and-forget on networkIO: the blockProfile result is not read and no event
                // is posted.
                viewModelScope.launch(dispatchers.networkIO) {
                    blockProfile.blockProfile(
                        RequestDTO2(currentProfile.id, prinoVan.profileType, prinoVan)
                    )
                }
            }

            OpenProfile -> {
                if (!::currentProfile.isInitialized) return true
                // Posts ShowReportMisuseEvent built from the profile's id and display name.
                event.postValue(
                    ShowReportMisuseEvent(
                        ReportMisuseInput(
                            memberLoginId = currentProfile.id,
                            params = ReportMisuseParams.create(
                                ReportMisuseProfile(currentProfile.basic.displayName)
                            ),
                            prinoVan = prinoVan
                        )
                    )
                )

            }

            else -> return false
        }
        // Reached by every handled branch, including those that only wrote a preference.
        return true
    }

}
