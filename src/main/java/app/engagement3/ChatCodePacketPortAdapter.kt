package app.engagement3

import chat.code.ChatCodeSender
import chat.code.RequestDTO
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort

class ChatCodePacketPortAdapter(
    private val sendChatCodePacket: ChatCodeSender
) : ISendChatCodePacketPort {
    /**
     * Returns without sending and without error when no entry matches; if several entries share a
     * code, the first declared one is used.
     */
    override suspend fun sendChatCodePacket(profileId: String, chatCode: ISendChatCodePacketPort.ChatCode) {
        // Map the port's chat code onto the chat feature's code by matching code strings;
        // unknown codes are skipped.
        val domainCode = ChatCode.entries.firstOrNull { it.code == chatCode.code } ?: return
        sendChatCodePacket.send(RequestDTO(profileId, domainCode))
    }
}
