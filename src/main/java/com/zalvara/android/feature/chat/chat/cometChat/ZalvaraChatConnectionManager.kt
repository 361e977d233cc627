package com.zalvara.android.feature.chat.chat.cometChat

import app.chat.mapper2.toChatMessage
import app.chat.repository.MessageRepository
import app.chat4.NewChatPacket
import com.cometchat.chat.core.CometChat
import com.cometchat.chat.models.TextMessage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The chat engine's connection (CometChat) as HomeViewModel starts it in the chat migration's bucket B: initialize
 * sets the engine up and logs the member in with the stored calling config (AudioVideoCallSDKEnvironment, as the
 * application does); addListener keeps each text message that arrives, under the caller's tag, in the app's message
 * store, from its sender to the member.
 */
class ZalvaraChatConnectionManager(
    private val environment: AudioVideoCallSDKEnvironment,
    private val messageRepository: MessageRepository,
    private val preferenceHelper: IPreferenceHelper,
) : IZalvaraChatManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun initialize(onInitialized: () -> Unit) = environment.initialize(onInitialized)

    override fun addListener(tag: String) {
        CometChat.addMessageListener(tag, object : CometChat.MessageListener() {
            override fun onTextMessageReceived(message: TextMessage) {
                // Member logins are kept in upper case.
                val packet = NewChatPacket(
                    messageId = message.id.toString(), from = message.sender?.uid.orEmpty().uppercase(),
                    to = preferenceHelper.getMemberLogin(), messageText = message.text, sentTime = message.sentAt * 1000,
                    fileName = "", fileUrl = "", cometChatType = message.type, fileSize = 0L, fileLocalPath = ""
                )
                scope.launch { messageRepository.saveMessage(packet.toChatMessage()) }
            }
        })
    }
}
