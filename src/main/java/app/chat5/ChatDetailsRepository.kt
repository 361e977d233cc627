/*
 * Sends a chat request through the chat manager, with the current member's display name as the
 * sender. The packet's cometChatType picks the call: "image" sends the file URL as a captured
 * image, "file" sends it as a captured file, and any other value sends the packet's message text.
 */
package app.chat5

import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.utils.ZalvaraUtils
import member.flow.MemberRepository
import messaging.ChatCapability
import messaging.ChatRequest
import di.factories.TrackingParams

class ChatDetailsRepository(
    private val memberRepo: MemberRepository,
    private val chatManager: IZalvaraChatManager
) : ChatCapability {

    private val senderTag = "CometChatPacketSender"

    override fun sendChatMessage(
        requestDTO: ChatRequest,
        prinoVan: TrackingParams,
        nsfwImageCallback: () -> Unit
    ): Boolean {
        val packet = requestDTO.packet
        val data = memberRepo.data
        // With no member data, nothing is sent and nothing is logged.
        data?.let {
            if (requestDTO.packet.cometChatType == "image") {
                // The NSFW callback is only passed on; it runs whenever the chat manager invokes
                // it.
                chatManager.sendCapturedImage(it.basic.displayName, packet.to, packet.fileUrl, prinoVan, packet.messageId, {
                     nsfwImageCallback.invoke()
                })
                ZalvaraUtils.showLog("ZalvaraChatConnectionManager", "Image sent")
            } else if (requestDTO.packet.cometChatType == "file") {
                chatManager.sendCapturedFile(it.basic.displayName, packet.to, packet.fileUrl, prinoVan, packet.messageId)
                ZalvaraUtils.showLog("ZalvaraChatConnectionManager", "File sent")
            } else {
                val messageText = packet.messageText
                chatManager.sendMessage(it.basic.displayName, packet.to, messageText, prinoVan, packet.messageId)
                ZalvaraUtils.showLog("ZalvaraChatConnectionManager", "Message sent")
            }
        }

        // Returns false on every path, whether or not a send call was made.
        return false
    }

}
