/*
 * Builds the chat header state for one profile and keeps it current as the profile or its typing
 * status changes. setProfileId feeds one id into two switchMap sources, one loading the profile
 * and one observing typing, and init attaches both to state. Each emission stores its value in
 * currentProfile or isTyping and then calls refreshState. refreshState rebuilds the whole
 * NewUIState on the diskIO dispatcher from those two fields and posts it. No state is posted until
 * a profile has arrived.
 */
package chat.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.repository.MessageRepository
import app.relationship.access.AccessRequestDto
import app.relationship.access.RelationshipAccessPolicy
import app.viewmodel.BaseViewModel
import chat.profile.ui.ChatProfileAction
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.meet.CanMeetStatus
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import member.flow.MemberRepository
import t51.ProfileRepository

// Relationship statuses for which only the profile detail action is offered
private val MeetBlockedStatuses = listOf(
    RelationshipStatus.MEMBER_BLOCKED,
    RelationshipStatus.PROFILE_BLOCKED,
)

internal class ChatViewModel(
    profileDecorator: ProfileRepository,
    private val memberRepo: MemberRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val chatMessageRepository: MessageRepository,
    private val canViewContact: RelationshipAccessPolicy,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val iPreferenceHelper: IPreferenceHelper
) : BaseViewModel<NewUIState, ChatProfileAction>() {
    // The single input: every new id makes both derived sources below subscribe again for that id.
    private val profileIdLiveData by lazy { MutableLiveData<String>() }

    // switchMap drops the source for the previous id, so profiles loaded for an old id stop
    // reaching setProfile.
    private val profileLiveData = profileIdLiveData.switchMap {
        profileDecorator.getProfile(it, DECORATOR.CHAT, false, null)
    }

    private val typingLiveData = profileIdLiveData.switchMap {
        chatMessageRepository.observeTypingStatus(it)
    }

    // Typing can emit before any profile has loaded, which is why refreshState checks
    // isInitialized before reading this.
    private lateinit var currentProfile: Profile
    private var isTyping = false
    // Read once, on first access, for the life of this view model; later preference changes are
    // not picked up.
    val isMemberFromGulfCountries by lazy {
        iPreferenceHelper.isMemberFromGulfCountries
    }

    init {
        observeSources()
    }

    fun setProfileId(profileId: String) {
        // This compares against the value already set; a value posted but not yet delivered is not
        // seen here.
        if (profileId != profileIdLiveData.value) {
            resetChatState()
        }
        profileIdLiveData.postValue(profileId)
    }

    private fun resetChatState() {
        // Todo clear state
    }

    // Holds the latest refresh so that a newer one can cancel it.
    private var profileJob: Job? = null

    private fun refreshState() {
        // The body has no suspension points, so cancelling only stops a refresh that has not
        // started running yet.
        profileJob?.cancel()
        profileJob = viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            if (!::currentProfile.isInitialized) return@launch
            val profile = currentProfile
            // For a blocked contact, the block, call and contact actions are skipped and both
            // option groups stay all false.
            val isProfileBlocked = MeetBlockedStatuses.contains(profile.relationshipActions.contactStatusEnum())

            val list = arrayListOf<String>()

            var meetOptions = MeetOptions(
                canStartVideoCall = false,
                canStartAudioCall = false,
            )

            var tooltipOptions = TooltipOptions(
                showAudioCallTooltip = false,
                showViewContactTooltip = false
            )

            // Example: not blocked, video can_meet without mismatch, not a Gulf member, audio
            // free_member with isTimMismatch, contact allowed gives block, video_call,
            // video_call_mismatch, viewContact, open_profile_detail.
            if (!isProfileBlocked) {
                list.add("block")
                val canMeetOptions = listOf(
                    CanMeetStatus.can_meet, CanMeetStatus.time_mismatch, CanMeetStatus.free_member
                )
                val videoOptions = profile.video
                // A null video gives a null status, which is not in canMeetOptions, so no video
                // action is added.
                if (canMeetOptions.contains(videoOptions?.canMeetStatus) && !isMemberFromGulfCountries) {
                    if(videoOptions?.isTimMismatch == true) {
                        list.add("video_call_time_mismatch")
                    } else {
                        list.add("video_call")
                    }
                }

                val audioOptions = profile.audio
                if (canMeetOptions.contains(audioOptions?.canMeetStatus)) {
                    if(audioOptions?.isTimMismatch == true)
                        list.add("video_call_mismatch")
                    else
                        list.add("voice_call")
                }

                // The policy decides from the contact status and the account's membership tag.
                if (canViewContact.check(
                        AccessRequestDto(
                            status = profile.relationshipActions.contactStatusEnum(),
                            profileMembership = profile.account.membershipTag,
                        )
                    ).allowed) {

                    list.add("viewContact")
                }

                // These flags come from showIcon alone, apart from canMeetStatus, so they need not
                // match the actions chosen above.
                val canStartVideoCall = if (isMemberFromGulfCountries) false else {
                    videoOptions?.showIcon ?: false
                }

                val canStartAudioCall = audioOptions?.showIcon ?: false
                tooltipOptions = buildTooltipOptions(canStartAudioCall = canStartAudioCall)
                meetOptions = MeetOptions(
                    canStartVideoCall = canStartVideoCall,
                    canStartAudioCall = canStartAudioCall,
                )
            }

            // Added in every case, as the last action.
            list.add("open_profile_detail")

            val newUiState = NewUIState(
                displayPicture = profile.photoDetails.displayPicture?.smallImage,
                displayName = profile.basic.displayName,
                actions = list,
                presence = profile.chatDetails.lastOnlineText ?: "",
                age = profile.basic.age,
                city = profile.briefInfo.location.split(",").firstOrNull(),
                profession = profile.briefInfo.profession,
                gender = profile.basic.genderEnum,
                isTyping = isTypingNow(),
                meetOptions = meetOptions,
                tooltipOptions = tooltipOptions
            )
            postState(newUiState)
        }
    }

    private fun postState(newState: NewUIState) {
        // postValue because this runs off the main thread.
        state.postValue(newState)
    }

    fun isTypingNow(): Boolean = isTyping

    private fun observeSources() {
        state.addSource(profileLiveData) {
            // Emissions with null data are ignored, so the last loaded profile stays in use.
            it.data?.let { setProfile(it) }
        }

        state.addSource(typingLiveData) {
            setTyping(it)
        }
    }

    private fun buildTooltipOptions(canStartAudioCall: Boolean) : TooltipOptions {
        // Shown only when audio calls can start and this tooltip has not been shown before.
        val canShowAudioCallTooltip = canStartAudioCall && !persistablePreferencesHelper.hasShownChatWindowAudioCallTooltip
        // True only when the audio tooltip is not shown, so at most one tooltip is shown at a
        // time.
        val canShowViewContactTooltip = if (!canShowAudioCallTooltip && !persistablePreferencesHelper.hasShownChatWindowViewContactTooltip) true else false

        return TooltipOptions(
            showAudioCallTooltip = canShowAudioCallTooltip,
            showViewContactTooltip = canShowViewContactTooltip,
        )
    }

    private fun setTyping(isTyping: Boolean) {
        // The field is set before the refresh so that refreshState reads the new value.
        this.isTyping = isTyping
        refreshState()
    }

    private fun setProfile(profile: Profile) {
        currentProfile = profile
        refreshState()
    }
}
