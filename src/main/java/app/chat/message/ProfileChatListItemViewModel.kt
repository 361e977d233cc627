/*
 * Drives one row of a recent-chats list. A profile id posted through setProfileId feeds, via
 * switchMap, three LiveData streams: the profile resource, the last message and the typing flag.
 * observeSources merges these into the inherited state. Each stream stores its value in a field
 * and calls publishState, which builds one of three row states once a profile has arrived. The
 * ChatWindowCallback methods post events on the inherited event LiveData, or send a block request
 * on the network dispatcher; prinoVan must be set before setProfileId, and several callbacks read
 * currentProfile without checking that it is set.
 */
package app.chat.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.bluetick.eligibility.BlueTickEligibility
import app.chat.listitem.ProfileStartMeetInput
import app.chat.repository.MessageRepository
import app.chat4.ChatMessage
import app.di.profile.BlockProfileContract
import app.di.profile.RequestDTO
import t51.ProfileRepository
import app.profile.state2.BlockReportDialogs
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.AppCoroutineDispatchers
import di.factories.TrackingParams
import kotlinx.coroutines.launch
import member.flow.MemberRepository

class ProfileChatListItemViewModel(
   private val profileDecorator: ProfileRepository,
   private val chatMessageRepository: MessageRepository,
   private val appCoroutineDispatchers: AppCoroutineDispatchers,
   private val memberRepo: MemberRepository,
   private val blockProfile: BlockProfileContract,
   private val blueTickValidator: BlueTickEligibility
) : BaseViewModel<ProfileInfo, ScreenState>(), ChatWindowCallback {

   private val logTag = "ProfileChatListItemVM"

   /**
    * Key for all three sources, so posting a new id re-subscribes the profile, message and typing
    * streams together.
    */
   private val profileIdSource by lazy { MutableLiveData<String>() }

   /**
    * Each new id from profileIdSource drops the previous profile's request and starts a new one.
    * The lambda reads the lateinit prinoVan, so it must be set before the first setProfileId
    * or the switchMap throws.
    */
   private val profileResource: LiveData<Resource<Profile>> =
      profileIdSource
         .switchMap { input ->
            profileDecorator.getProfile(
               input,
               DECORATOR.CHAT,
               false,
               prinoVan.profileType
            )
         }

   /**
    * Emits the latest message for the current id; each value replaces lastMessage and triggers a
    * rebuild.
    */
   private val lastMessageSource: LiveData<ChatMessage> =
      profileIdSource.switchMap { input ->
         chatMessageRepository.observeMessage(input)
      }

   private val typingSource: LiveData<Boolean> =
      profileIdSource.switchMap { input ->
         chatMessageRepository.observeTypingStatus(input)
      }

   /**
    * Stays null until the first message arrives, which selects the summary-only branch of
    * buildUiState.
    */
   private var lastMessage: ChatMessage? = null
   private var typing: Boolean = false
   /**
    * Read through isCallEnabled by buildUiState; when false, the summary state is shown even if a
    * message exists.
    */
   private var enabled: Boolean = true

   /**
    * Assigned only in onProfileChanged; reading it earlier throws
    * UninitializedPropertyAccessException, hence the isInitialized guards.
    */
   lateinit var currentProfile: Profile

   /**
    * Read by the profile switchMap, the report event and the block request.
    */
   lateinit var prinoVan: TrackingParams

   fun setProfileId(profileId: String) {
      // Message and typing are cleared only for a different id, so rebinding the row to the same
      // profile keeps them. currentProfile is kept until the new profile's resource delivers data.
      if (profileId != profileIdSource.value) {
         resetConversation()
      }
      // postValue delivers on the main thread later, so the comparison above sees the last
      // delivered id, not one still pending.
      profileIdSource.postValue(profileId)
   }

   /**
    * Kotlin runs initialisers in declaration order, so the sources above already exist when this
    * block registers them.
    */
   init {
      observeSources()
   }

   override fun isCallEnabled() = enabled

   /**
    * Does not publish; the new flag applies at the next message, typing or profile update.
    */
   fun setCallEnabled(enabled: Boolean) {
      this.enabled = enabled
   }

   override fun onCallTypeSelected(callType: CallType) {
      // Posts only when the profile has video details; otherwise the selected call type is
      // dropped.
      currentProfile.video?.let {
         event.postValue(
            StartMeetState(
               ProfileStartMeetInput(
                  audioVideo = it,
                  callType = callType,
                  profileDisplayName = currentProfile.basic.displayName,
                  profileId = currentProfile.account.memberlogin,
                  profileGender = GenderEnum.getEnum(currentProfile.basic.gender),
                  memberPremium = memberRepo.data?.account?.isPremium ?: false,
                  profileDisplayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
                  profilePhotoStatus = currentProfile.photoDetails.photoStatus
               )
            )
         )
      }
   }

   /**
    * Checks the stamps in priority order, treating null as 0: readTime 0, deliveredTime 5,
    * sentTime 3 gives DELIVERED; all null or 0 gives PENDING.
    */
   private fun resolveMessageStatus(readTime: Long?, deliveredTime: Long?, sentTime: Long?) =
      when {
         (readTime ?: 0L) > 0L -> MessageStatus.READ
         (deliveredTime ?: 0L) > 0L -> MessageStatus.DELIVERED
         (sentTime ?: 0L) > 0L -> MessageStatus.SENT
         else -> MessageStatus.PENDING
      }


   override fun onChatWindowClick(extras: Map<String, Any>) {
      // Clicks before the profile has loaded are ignored.
      if (::currentProfile.isInitialized) {
         val extraParams: Map<String, Any?> = mapOf(
            "Source" to "RecentChatsFragment",
            "memberlogin" to currentProfile.account.memberlogin,
            "ImagePathForChat" to currentProfile.photoDetails.displayPicture?.smallImage,
            "ImageStatusForChat" to currentProfile.photoDetails.photoStatus.toString(),
            "LastOnlineStatus" to currentProfile.chatDetails.lastOnlineText,
            "ChatStatus" to currentProfile.chatDetails.iconStatus(),
            "display_name" to currentProfile.basic.displayName,
            "should_open_keyboard" to extras.getOrDefault("should_open_keyboard", false)
         )
         // Null values are left out of the extras passed on
         val extraMap = extraParams.mapNotNull { entry -> entry.value?.let { value -> entry.key to value } }.toMap()
         // The unread variant needs a positive unread count and hideMessage explicitly false. With
         // count 2 and hideMessage null, or no chat data, the plain ShowChatScreenState is posted.
         if ((currentProfile.chat?.unreadChatCount?: 0) > 0 && currentProfile.chat?.hideMessage == false)
         event.postValue(ShowChatScreenUnreadMessageState(extraMap,currentProfile.chat?.receiverFilteredOut ?: false))
         else event.postValue(ShowChatScreenState(extraMap))
      }

   }

   override fun onChatOpened() {

      // Opens the profile detail screen for this single profile; reads currentProfile without the
      // initialisation guard.
      event.postValue(
         ShowProfileDetailScreen(
            mapOf(
               "static" to true,
               "profiles" to listOf(currentProfile.id)
            )
         )
      )
   }

   override fun onChatDismissed() {
      // Converts the display name into report dialog parameters and passes the tracking params
      // along.
      event.postValue(
         ShowReportMisuseScreen(
            ReportMisuseInput(
               currentProfile.id,
               BlockReportDialogs.getReportMisuseParams(app.profile.state2.ReportMisuseInput(currentProfile.basic.displayName)),
               prinoVan
            )
         )
      )
   }

   override fun onChatCleared() {
      // Runs in viewModelScope, so the request is cancelled if the view model is cleared; its
      // result is not observed here.
      viewModelScope.launch(appCoroutineDispatchers.networkIO) {
         blockProfile.blockProfile(
            RequestDTO(
               currentProfile.id,
               prinoVan.profileType,
               prinoVan
            )
         )
      }
   }

   /**
    * Null audio or video details count as no icon; either flag alone is enough.
    */
   fun hasCallIcon(currentProfile: Profile) =
      (currentProfile.video?.showIcon == true) ||
            (currentProfile.audio?.showIcon == true)

   private fun resetConversation() {
      typing = false
      lastMessage = null
   }


   /**
    * Matches on the type or on the preview text, so a text message that reads exactly "File" also
    * counts as a file.
    */
   private fun isFileMessage(cometChatType: String, msg: String) =
      cometChatType == "file" || msg == "File"

   private fun isImageMessage(cometChatType: String, msg: String) =
      cometChatType == "image" || msg == "Photo"

   /**
    * Voice wins whenever the audio icon is shown; otherwise Video is chosen, even if no video icon
    * is shown.
    */
   private fun resolveCallType(currentProfile: Profile) =
      if(currentProfile.audio?.showIcon == true) CallType.Voice else CallType.Video


   private fun publishState() {
      // Messages or typing changes that arrive before the profile are stored and applied once
      // onProfileChanged publishes.
      if (::currentProfile.isInitialized) {
         val newState = buildUiState()
         state.postValue(newState)
      }
   }

   private fun hasBlueTick() =
      if (::currentProfile.isInitialized &&
         blueTickValidator.shouldShowVerificationBanner()) {
         currentProfile.blueTickVerificationData?.hasBlueTick == true
      } else {
         false
      }

   private fun isMissedCall(): Boolean {
      val lastMessage = lastMessage
      // Connect messages never count. Otherwise the row is marked yet-to-respond when
      // unreadMessagesCount is exactly 0 or the meeting status is missed_call_profile. A null
      // count or no chat data fails the first test.
      if (lastMessage != null && !lastMessage.isConnectMessage) {
         return (currentProfile.chat?.unreadMessagesCount == 0)
                 || lastMessage.meetingStatus == "missed_call_profile"
      }

      return false
   }

   private fun observeSources() {
      // Resources without data, such as loading or error states, are ignored, so the last good
      // profile stays shown.
      state.addSource(profileResource) { resource ->
         resource.data?.let { data ->
            onProfileChanged(data)
         }
      }

      state.addSource(lastMessageSource) { data ->
         onLastMessage(data)
      }

      state.addSource(typingSource) { data ->
         onTypingChanged(data)
      }
   }

   private fun onLastMessage(message: ChatMessage) {
      lastMessage = message
      publishState()
   }


   private fun onTypingChanged(typing: Boolean) {
      this.typing = typing
      publishState()
   }

   private fun onProfileChanged(data: Profile) {
      currentProfile = data
      publishState()
   }

   private fun resolveDisplayName() =
      currentProfile.chat?.displayNameChat ?: currentProfile.basic.displayName

   private fun buildPreview(lastMessage: ChatMessage): String {
      return when {
         lastMessage.cometChatType == "image" -> "Photo"
         lastMessage.cometChatType == "file" -> "File"
         else -> lastMessage.messageText
      }
   }

   private fun buildPreviewWithHidden(lastMessage: ChatMessage): String {
      return when {
         // A hidden chat replaces every preview, including photos and files, with the fixed
         // phrase.
         currentProfile.chat?.hideMessage == true -> "Has messaged you"
         lastMessage.cometChatType == "image" -> "Photo"
         lastMessage.cometChatType == "file" -> "File"
         else -> lastMessage.messageText
      }
   }


   private fun buildUiState(): ProfileInfo {
      // Without the enabled flag or a last message only the profile summary is shown
      return if (!isCallEnabled() || lastMessage == null) {
         // With no message, both attachment flags come out false because the type and text default
         // to empty strings. The city is the part of location before the first comma: age "29",
         // location "A, B" gives "29, A"; a blank age gives just "A".
         ProfileInfoState(
            displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
            fullName = currentProfile.basic.displayName,
            gender = GenderEnum.getEnum(currentProfile.basic.gender),
            showCallIcon = hasCallIcon(currentProfile),
            iconType = resolveCallType(currentProfile),
            chatStatus = currentProfile.chatDetails.iconStatus(),
            ageAndCity = listOf(currentProfile.briefInfo.age, currentProfile.briefInfo.location.split(",").first()).filter { it.isNotBlank() }.joinToString(),
            profession = (currentProfile.briefInfo.profession ?: ""),
            presence = currentProfile.chatDetails.lastOnlineText ?: "",
            cometChatTypeImage = isImageMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
            cometChatTypeFile = isFileMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
            hasBlueTick = hasBlueTick()
         )
      } else {
         // Last message sent by the logged-in member
         if (memberRepo.data?.account?.memberlogin.equals(lastMessage?.from, ignoreCase = true)) {
            // Outgoing rows show delivery status from the message timestamps and never the
            // hidden-message text.
            MemberMessageState(
               displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
               fullName = resolveDisplayName(),
               gender = GenderEnum.getEnum(currentProfile.basic.gender),
               chatStatus = currentProfile.chatDetails.iconStatus(),
               message = buildPreview(lastMessage!!),
               timestamp = lastMessage!!.actionTime,
               showCallIcon = hasCallIcon(currentProfile),
               iconType = resolveCallType(currentProfile),
               messageStatus = resolveMessageStatus(
                  lastMessage?.readTime,
                  lastMessage?.deliveredTime,
                  lastMessage?.sentTime
               ),
               typing = typing,
               messageType = lastMessage!!.type,
               meetStatus = lastMessage!!.meetingStatus,
               cometChatTypeImage = isImageMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
               cometChatTypeFile = isFileMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
               hasBlueTick = hasBlueTick()
            )
         } else {
            // Incoming rows carry the unread count, defaulting to 0, and the yet-to-respond flag
            // from isMissedCall.
            ProfileMessageState(
               displayPicture = currentProfile.photoDetails.displayPicture?.smallImage,
               fullName = resolveDisplayName(),
               gender = GenderEnum.getEnum(currentProfile.basic.gender),
               chatStatus = currentProfile.chatDetails.iconStatus(),
               timestamp = lastMessage!!.actionTime,
               message = buildPreviewWithHidden(lastMessage!!),
               showCallIcon = hasCallIcon(currentProfile),
               iconType = resolveCallType(currentProfile),
               unreadMessageCount = (currentProfile.chat?.unreadMessagesCount ?: 0),
               typing = typing,
               messageType = lastMessage!!.type,
               meetStatus = lastMessage!!.meetingStatus,
               cometChatTypeImage = isImageMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
               cometChatTypeFile = isFileMessage(lastMessage?.cometChatType?:"",lastMessage?.messageText?:""),
               hasBlueTick = hasBlueTick(),
               yetToRespond = isMissedCall()
            )
         }
      }
   }
}
