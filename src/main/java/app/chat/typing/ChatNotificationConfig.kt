/*
 * Forwards typing-status updates from the chat notification repository contract to the chat
 * manager with the chat id lowercased. It sends only while the member repository returns non-null
 * data.
 */
package app.chat.typing

import app.di2.ChatNotificationRepository
import app.di2.TypingRequestDto
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import member.flow.MemberRepository

class ChatNotificationConfig(
    private val memberRepo: MemberRepository,
    private val preferenceHelper: AppPreferenceHelper,
    zalvaraChatConnectionManager: IZalvaraChatManager
) : ChatNotificationRepository {

    private val chatManager: IZalvaraChatManager

    init {
        this.chatManager = zalvaraChatConnectionManager
    }

    override suspend fun sendTypingStatus(requestDTO: TypingRequestDto) {
        // Without member data the typing event is dropped silently.
        if (memberRepo.getData() != null) {
            chatManager.sendTypingAction(requestDTO.chatId.lowercase(), requestDTO.isTyping)
        }
    }
}
