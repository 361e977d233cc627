package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.chat.listitem.ProfileStartMeetInput
import app.connect.state.ChatListAction
import app.connect.state.ChatListActionHandler
import app.connect.state.ClearChat
import app.connect.state.CloseChat
import app.connect.state.StartAudioVideoCall
import app.relationship.scene.RelationshipCtaView
import app.view.binding.ViewModelBinder
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.databinding.FragmentChatWindowBinding
import app.meet2.startMeetForEvent
import app.profile.state2.ProfileDetailIntentFactory
import chat.extensions.showPremiumPitch
import chat.toolbar.ChatWindowToolbarView
import com.bumptech.glide.Glide
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.meet.CallEngineCalls
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.extensions.toBundle
import java.lang.ref.WeakReference
import app.chat.error.ErrorCase
import app.chat.error.ErrorCaseMapper
import app.chat.error.ErrorCodeRequest
import app.chat4.NewChatPacket
import app.di5.InjectorHolder
import app.relationship.request.RequestDTO
import di.factories.TrackingParams
import app.result.ErrorResult
import chat.allowchat.NotAllowed
import chat.allowchat.ShowUpgradeNow
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The chat window with one profile (ChatComponent's injectChatWindow names it; PrivateChatActivity hosts it with its
 * extras "memberlogin", "display_name"): the profile's name over the chat's message list (ChatListView over the list's
 * ChatListViewModel: the profile card, whose call to action is the profile's relationship, then the conversation that
 * the message store holds, oldest first), and the member's message input. A sent message is a NewChatPacket from the member to the profile, handed to
 * the chat's send path (ChatRequestProcessor): stored in the message store, checked with the server's allow-chat rule,
 * and sent to the chat server's connection (SmackConnectionManager) where the rule allows it. A message that the rule
 * refuses (NotAllowed) disables the input, with the chat code's text (ErrorCaseMapper, ChatErrorResolver) over it;
 * the upgrade code (ShowUpgradeNow) disables it with no text. The action bar is the chat's toolbar view
 * (ChatWindowToolbarView over ChatViewModel's state): the profile's name and presence, and its call items, whose call
 * goes to the call launch (MeetCallLauncher), as the chat window's view model starts it (StartAudioVideoCall).
 */
class ChatWindowFragment : PrinoVanFragment<FragmentChatWindowBinding>(), ChatListActionHandler {

    override val TAG = "ChatWindowFragment"

    override fun getLayoutId() = R.layout.fragment_chat_window

    private val chatViewModel by lazy { InjectorHolder.injector.chatViewModel() }

    private val listViewModel by lazy { InjectorHolder.injector.chatListViewModel() }

    private val ctaPresenter by lazy { InjectorHolder.injector.ctaPresenter() }

    // Made on first use: the menu can be made before the window's view.
    private val toolbarView by lazy {
        ChatWindowToolbarView(WeakReference((requireActivity() as AppCompatActivity).supportActionBar), Glide.with(this)) { }
            .also { it.actions = this }
    }

    private var profile: Profile? = null

    private val messageRepository get() = InjectorHolder.injector.chatMessageRepository()

    private val profileId get() = arguments?.getString("memberlogin").orEmpty()

    private val sendPath by lazy { InjectorHolder.injector.chatRequestProcessor() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat_window_v3, menu)
        toolbarView.setMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatViewModel.state.observe(viewLifecycleOwner) { toolbarView.render(it) }
        chatViewModel.setProfileId(profileId)
        InjectorHolder.injector.chatProfileRepository().getProfile(profileId, DECORATOR.CHAT, false, null)
            .observe(viewLifecycleOwner) { result -> result.data?.let { profile = it } }
        val name = arguments?.getString("display_name")
        view.findViewById<TextView>(R.id.chatTitle).text = if (name.isNullOrEmpty()) profileId else name
        // The card's call to action is the profile's relationship, as a profile page's CTA bar is (RelationshipCtaView);
        // the list starts it when the card shows and stops it when it leaves the window.
        val gender = GenderEnum.getEnum(AppPreferenceHelper.getInstance(requireContext()).memberInfo.gender)
        val relationshipView = RelationshipCtaView(requireActivity(), ctaPresenter, gender, null).also {
            it.initPrinoVan(prinoVan)
            it.setActionResponseListener { response ->
                if (response.status == Status.SUCCESS) ctaPresenter.refreshRelationship()
                else ctaPresenter.onError(response.errorModel ?: Resource.Error(message = response.message))
            }
            ctaPresenter.updateProfile(profileId, MetaKey(prinoVan))
        }
        val chatList = view.findViewById<ChatListView>(R.id.chatList)
        chatList.initialize(requireContext(), profileId, this, prinoVan, relationshipView, null)
        listViewModel.prinoVan = prinoVan
        ViewModelBinder(chatList, listViewModel).observe(viewLifecycleOwner)
        listViewModel.setProfileId(profileId)
        val repository = messageRepository
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { repository.fetchMessages(profileId) }
            if (result is ErrorResult<*>) {
                result.error?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }
        }
        val input = view.findViewById<EditText>(R.id.messageInput)
        view.findViewById<View>(R.id.sendButton).setOnClickListener {
            // Trimmed text of 1 to 1023 characters is sent (the chat window's rule); other input stays as typed.
            val text = input.text.trim().toString()
            if (text.isNotEmpty() && text.length < 1024) {
                sendMessage(text)
                input.text.clear()
            }
        }
    }

    private fun sendMessage(text: String) {
        val now = System.currentTimeMillis()
        val packet = NewChatPacket(
            messageId = UUID.randomUUID().toString(),
            from = AppPreferenceHelper.getInstance(requireContext()).memberInfo.memberLogin.orEmpty(),
            to = profileId,
            messageText = text,
            sentTime = now,
            actionTime = now,
            fileName = "",
            fileUrl = "",
            cometChatType = "",
            fileSize = 0L,
            fileLocalPath = ""
        )
        val sendPath = sendPath
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { sendPath.relationshipRequest(RequestDTO(packet), TrackingParams()) }
            if (result is NotAllowed) showRefusal(result.code)
            // The upgrade code takes sending off with no text, as the chat window's view model does (ShowUpgradeNow).
            else if (result is ShowUpgradeNow) view?.run {
                findViewById<View>(R.id.messageInput).isEnabled = false
                findViewById<View>(R.id.sendButton).isEnabled = false
            }
        }
    }

    // As the chat window's view model answers NotAllowed: the code's text, else a toast; sending stays off.
    private suspend fun showRefusal(code: String) {
        sendPath.reset()
        val outcome = ErrorCaseMapper().resolve(ErrorCodeRequest(code))
        val text = if (outcome !is ErrorCase) "" else withContext(Dispatchers.IO) {
            InjectorHolder.injector.chatErrorResolver().resolveMessage(chat.errors.RequestDTO(profileId, outcome.errorCode)).response
        }
        val view = view ?: return
        view.findViewById<View>(R.id.messageInput).isEnabled = false
        view.findViewById<View>(R.id.sendButton).isEnabled = false
        if (text.isBlank()) {
            Toast.makeText(requireContext(), "Your message could not be sent", Toast.LENGTH_SHORT).show()
        } else view.findViewById<TextView>(R.id.tvErrorMessage).apply {
            this.text = text
            isVisible = true
        }
    }

    /**
     * The toolbar's items, as the chat window's view model handles them: a call item starts the call launch with the
     * profile's meet settings for that call type (StartAudioVideoCall; nothing for a profile the member hid or with no
     * settings for that type), View profile opens the profile page (CloseChat) and Block blocks the profile (ClearChat).
     * View contact (CloseAction) is not handled, as there. The list's rows hand theirs here too (the card's tap is CloseChat).
     */
    override fun handleAction(action: ChatListAction): Boolean {
        // The list's own actions (the read receipts once it shows its messages, the call permission) go to its view model.
        if (listViewModel.handleAction(action)) return true
        val profile = profile ?: return action is StartAudioVideoCall || action == CloseChat || action == ClearChat
        if (action == CloseChat) {
            startActivity(ProfileDetailIntentFactory(requireContext()).createIntent().putExtras(mapOf("static" to true,
                "profiles" to arrayListOf(profile.id), "profile_type" to (prinoVan.profileType?.name ?: "chat")).toBundle()))
            return true
        }
        if (action == ClearChat) {
            val blockProfile = InjectorHolder.injector.blockProfile()
            lifecycleScope.launch(Dispatchers.IO) {
                blockProfile.blockProfile(app.di.profile.RequestDTO(profile.id, prinoVan.profileType, prinoVan))
            }
            return true
        }
        if (action !is StartAudioVideoCall) return false
        if (profile.relationshipActions.contactStatusEnum() == RelationshipStatus.MEMBER_HIDDEN) return true
        val settings = (if (action.callType == CallType.Voice) profile.audio else profile.video) ?: return true
        val input = ProfileStartMeetInput(
            audioVideo = settings,
            callType = action.callType,
            profileDisplayName = profile.basic.displayName,
            profileId = profile.account.memberlogin,
            profileGender = profile.basic.genderEnum,
            memberPremium = AppPreferenceHelper.getInstance(requireContext()).isMemberPremium(),
            profileDisplayPicture = profile.photoDetails.displayPicture?.smallImage,
            profilePhotoStatus = profile.photoDetails.photoStatus
        )
        val callEngine = CallEngineCalls(RoomAppDatabase.getDatabase(requireContext()).profileDao())
        startMeetForEvent(
            input = input,
            getProfilesForCall = callEngine,
            zalvaraMeetRepo = callEngine,
            callType = action.callType,
            refresh = { },
            showPitch = { showPremiumPitch(input, PremiumPitchType.PREMIUM_PITCH_NEW_1, "app_chat_window") },
            onPermissionGranted = { }
        )
        return true
    }
}
