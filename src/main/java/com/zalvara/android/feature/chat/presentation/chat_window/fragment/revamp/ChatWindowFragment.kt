package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
 * extras "memberlogin", "display_name"): the profile's name over the conversation that the message store holds, oldest
 * first, and the member's message input. A sent message is a NewChatPacket from the member to the profile, handed to
 * the chat's send path (ChatRequestProcessor): stored in the message store, checked with the server's allow-chat rule,
 * and sent to the chat server's connection (SmackConnectionManager) where the rule allows it. A message that the rule
 * refuses (NotAllowed) disables the input, with the chat code's text (ErrorCaseMapper, ChatErrorResolver) over it;
 * the upgrade code (ShowUpgradeNow) disables it with no text.
 */
class ChatWindowFragment : Fragment() {

    private val messageRepository get() = InjectorHolder.injector.chatMessageRepository()

    private val profileId get() = arguments?.getString("memberlogin").orEmpty()

    private val sendPath by lazy { InjectorHolder.injector.chatRequestProcessor() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_window, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString("display_name")
        view.findViewById<TextView>(R.id.chatTitle).text = if (name.isNullOrEmpty()) profileId else name
        val messages = view.findViewById<TextView>(R.id.chatMessages)
        // The store answers newest first.
        messageRepository.observeMessagesWithLoading(profileId).first.observe(viewLifecycleOwner) { list ->
            messages.text = list.asReversed().joinToString("\n") { it.messageText }
        }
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
}
