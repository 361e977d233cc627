/*
 * Builds chat profile header state from a decorated profile and a typing flag, both switch-mapped
 * from the one key held in typingSource. Each profile or typing update is stored in a field and
 * then triggers refreshUiState. That method rebuilds the whole UIState off the main thread from
 * the latest values of both. Nothing is posted until a profile with data arrives, so an earlier
 * typing change only sets the flag.
 */
package chat.profile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.repository.MessageRepository
import t51.ProfileRepository
import app.relationship.access.AccessRequestDto
import app.relationship.access.RelationshipAccessPolicy
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import member.flow.MemberRepository

class ChatProfileViewModel(
    private val profileDecorator: ProfileRepository,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: MessageRepository,
    private val canViewContact: RelationshipAccessPolicy
) : BaseViewModel<UIState, ChatProfileAction>() {

    private var currentProfile: Profile? = null
    private var typing = false
    private val typingSource by lazy { MutableLiveData<String>() }
    private var uiStateJob: Job? = null
    /**
     * Each new key replaces the previous profile request with one for the chat-decorated profile
     * of that key.
     */
    private val profileSource = typingSource.switchMap { profileDecorator.getProfile(it, DECORATOR.CHAT, false, null) }
    /**
     * The Boolean from observeTypingStatus is what gets stored as the typing flag.
     */
    private val typingStatusSource = typingSource.switchMap { chatMessageRepository.observeTypingStatus(it) }

    init {
        observeSources()
    }

    /**
     * Call to initiate UI observations.
     */
    private fun observeSources(){
        // Emissions whose data is null are ignored, so the last loaded profile stays in use.
        state.addSource(profileSource) { profile ->
            profile.data?.apply {
                setProfile(this)
            }
        }

        state.addSource(typingStatusSource){ typedText ->
            setTyping(typedText)
        }
    }

    private fun setTyping(typing : Boolean){
        this.typing = typing
        refreshUiState()
    }

    private fun setProfile(data: Profile) {
        currentProfile = data
        refreshUiState()
    }

    private fun postUiState(newState: UIState) {
        // postValue is needed because the state is built on the diskIO dispatcher, not the main
        // thread.
        state.postValue(newState)
    }

    fun isTyping() = typing

    private fun refreshUiState() {
        // Cancelling the previous build drops one that has not started yet; this build reads the
        // newer values anyway.
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            currentProfile?.apply {
                var canStartCall = false
                val action = arrayListOf<String>()
                // When the contact status is MEMBER_BLOCKED or PROFILE_BLOCKED, every check below
                // is skipped, so actions is just ["open_profile_detail"] and canStartCall stays
                // false.
                if (BlockedStatuses.blockedStatuses.contains(
                        relationshipActions.contactStatusEnum()).not()) {
                    // A null video or any other meet status adds no "video_call" entry.
                    if (listOf(
                            CanMeetStatus.can_meet,
                            CanMeetStatus.time_mismatch,
                            CanMeetStatus.free_member).contains(video?.canMeetStatus)
                    ) action.add("video_call")

                    // For an unblocked contact with can_meet who is allowed here, the list ends as
                    // ["video_call", "viewContact", "open_profile_detail"].
                    if(canViewContact(AccessRequestDto(relationshipActions.contactStatusEnum(), account.membershipTag)).isAllowed()){
                        action.add("viewContact")
                    }

                    // canStartCall is true only when the chat is online and video.showIcon is
                    // true; a null video gives false.
                    if (chatDetails.iconStatus() == ChatStatus.Online) {
                        canStartCall = video?.showIcon ?: false
                    }
                }
                action.add("open_profile_detail")
                // The city is the text before the first comma: "Pune, India" gives "Pune", and a
                // location with no comma is kept whole.
                val model = UIState(
                    photoDetails.displayPicture?.smallImage,
                    basic.displayName,
                    action,
                    chatDetails.lastOnlineText.orEmpty(),
                    basic.age,
                    briefInfo.location.split(",").first(),
                    briefInfo.profession,
                    basic.genderEnum,
                    canStartCall,
                    isTyping())
                postUiState(model)
            }
        }
    }
}
