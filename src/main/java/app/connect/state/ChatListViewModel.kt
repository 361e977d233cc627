/*
 * Builds the chat list UI state for one profile. setProfileId pushes the id into a LiveData, and
 * switchMap turns it into a decorated profile stream and a message stream, both registered as
 * sources of the base state. Each profile or message arrival calls emitState. That cancels any
 * pending build and, on the disk dispatcher, posts a new ChatListUiState once the profile, member
 * data and messages all exist. prinoVan must be assigned before setProfileId, because the profile
 * switchMap reads it.
 */
package app.connect.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.items.ChatItemsBuilder
import app.chat.items.MemberData
import app.chat.items.ProfileData
import app.chat.items.RequestDTO
import app.chat.read.MarkMessagesReadUseCase
import app.chat.repository.MessageRepository
import app.chat.safety.BelriTorNudgeRule
import app.chat4.ChatMessage
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import di.factories.TrackingParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import t51.ProfileRepository

class ChatListViewModel(
    private val profileDecorator: ProfileRepository,
    private val chatMessageRepository: MessageRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val messageToDisplayItem : ChatItemsBuilder,
    private val chatListFormatting: app.chat.list3.ChatItemsBuilder,
    private val sendReadReceipts: MarkMessagesReadUseCase,
    private val memberRepo: member.flow.MemberRepositoryImpl,
    private val showBelriTorNudge: BelriTorNudgeRule
) : BaseViewModel<ChatListUiState, SealedStateRoot>(), ChatListActionHandler {
    /**
     * Overwritten with the second value of the repository pair each time a new profile id arrives.
     */
    var nudgeShown = false

    private val tag: String = "ChatListViewModel"

    private val profileIdLiveData by lazy {
        MutableLiveData<String>()
    }

    private val profileLiveData = profileIdLiveData.switchMap {
        profileDecorator.getProfile(it!!, DECORATOR.CHAT, false,
            prinoVan.profileType
        )
    }

    /**
     * A new id swaps in both a fresh message source and a fresh nudgeShown value.
     */
    private val messagesLiveData = profileIdLiveData.switchMap {
        this.nudgeShown = chatMessageRepository.observeMessagesWithLoading(it!!).second
        chatMessageRepository.observeMessagesWithLoading(it).first
    }
    /**
     * Null means not loaded yet and blocks building; an empty list counts as loaded.
     */
    private var messages: List<ChatMessage>? = null

    /**
     * Keeps the latest build so a newer emitState can cancel a stale one before it posts.
     */
    private var messagesJob : Job ?= null

    private val safetyNudgeMutable = MutableStateFlow(false)
    val safetyNudge: StateFlow<Boolean> = safetyNudgeMutable

    lateinit var currentProfileId: String
    lateinit var currentProfile: Profile

    lateinit var prinoVan: TrackingParams



    init {
        observeData()
    }

    private var permissionGranted = false

    /**
     * Handles only PermissionChanged and EmptyState; any other action returns false and is left
     * unhandled here.
     */
    override fun handleAction(action: ChatListAction) : Boolean {
        when (action) {
            is PermissionChanged -> {
                permissionGranted = action.granted
                emitState()
            }
            is EmptyState -> {
                // Read receipts go out only if the id and profile are set, a hidden window exists,
                // data is loaded, and the member may see messages.
                if (::currentProfileId.isInitialized && ::currentProfile.isInitialized) {
                    GlobalScope.launch(appCoroutineDispatchers.diskIO) {
                        if (shouldSendReadReceipt() && !shouldHideChatMessage())
                            sendReadReceipts.execute(app.chat.read.RequestDTO(currentProfileId))
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * True only for a non-premium member whose profile hides messages in either form; false when
     * member or account data is missing.
     */
    private fun shouldHideChatMessage(): Boolean =
        memberRepo.data?.account?.let {
            !it.isPremium && (
                    currentProfile.chat?.hideMessage == true || currentProfile.chat?.hideMessageInWindow == true
                    )
        } ?: false

    private fun shouldSendReadReceipt(): Boolean {
        return hasHiddenMessageInWindow() && isDataAvailable()
    }


    /**
     * Filters the messages, packs them with member and profile details into a RequestDTO, and
     * formats them through both builders. It also refreshes safetyNudge as a side effect.
     */
    private fun buildState(): ChatListUiState? {
        // Without a hidden-message window only unsent messages show; with hidden messages only calls remain
        val messagesToDisplay = if (hasHiddenMessageInWindow()) {
            if (shouldHideChatMessage()) {
                // For example, a list of text, voice_call and video_call reduces to the two call
                // entries.
                messages?.filter { (it.type == "video_call" || it.type == "voice_call") }
            } else messages
        } else {
            messages?.filter { it.sentTime == 0L }
        }

        // Callers reach this only after isDataAvailable has confirmed member data is present.
        val member = memberRepo.data!!
        val memberData = MemberData(member.account.memberlogin,
            member.basic.genderEnum, member.account.isPremium)
        val profile = currentProfile
        val profileData = ProfileData(profile.id, profile.basic.genderEnum,
            profile.photoDetails.displayPicture?.smallImage,
            profile.relationshipActions.contactStatusEnum())
        val request = RequestDTO(
            messagesToDisplay?: emptyList(),
            memberData,
            profileData,
            permissionGranted
        )
        val messagesUI = messageToDisplayItem.buildChatItems(request)
        // The nudge can only turn on when a hidden window exists, and it is recomputed on every
        // build.
        safetyNudgeMutable.update { hasHiddenMessageInWindow() && showBelriTorNudge.shouldShowNudge(messagesToDisplay ?: emptyList())  }
        return ChatListUiState(chatListFormatting.buildItems(messagesUI.list, currentProfile))
    }

    /**
     * A window counts whenever the field is non-null, even when its value is false.
     */
    private fun hasHiddenMessageInWindow() = currentProfile.chat?.hideMessageInWindow != null

    /**
     * Cancelling first means rapid profile and message updates post only the most recent state;
     * postValue is used because the build runs off the main thread.
     */
    private fun emitState() {
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            if (::currentProfile.isInitialized && isDataAvailable()) {
                state.postValue(buildState())
            }
        }
    }
    
    private fun isDataAvailable(): Boolean {
        return memberRepo.data != null && messages != null
    }

    /**
     * A profile emission with null data is ignored, so currentProfile keeps its previous value.
     */
    private fun observeData() {
        state.addSource(profileLiveData) {
            it.data?.let { profile ->
                setProfile(profile)
            }
        }

        state.addSource(messagesLiveData) {
            setMessages(it!!)
        }
    }

    private fun setMessages(it: List<ChatMessage>) {
        messages = it
        emitState()
    }

    private fun setProfile(it: Profile) {
        currentProfile = it
        emitState()
    }

    /**
     * Suspends until the network fetch completes; does nothing if no profile id was ever set.
     */
    suspend fun fetchMessages() {
        if (::currentProfileId.isInitialized) {
            viewModelScope.async(appCoroutineDispatchers.networkIO) {
                chatMessageRepository.fetchMessages(currentProfileId)
            }.await()
        }
    }

    /**
     * The id is stored immediately, but postValue delivers it to the switchMaps on a later
     * main-thread pass.
     */
    fun setProfileId(profileId: String) {
        currentProfileId = profileId
        profileIdLiveData.postValue(profileId)
    }
}
