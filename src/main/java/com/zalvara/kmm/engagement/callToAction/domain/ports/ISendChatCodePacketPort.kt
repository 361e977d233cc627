package com.zalvara.kmm.engagement.callToAction.domain.ports

/** Sends a chat code packet (a block, say) to a profile over the chat connection. */
interface ISendChatCodePacketPort {

    suspend fun sendChatCodePacket(profileId: String, chatCode: ChatCode)

    /** The codes as the chat server knows them. */
    enum class ChatCode(val code: String) {
        BLOCK("105"),
    }
}
