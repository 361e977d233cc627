/*
 * Marks a profile's chat messages as read, but only when member data is present. It looks up the
 * profile's CometChat message ids and makes sure the chat SDK is logged in and the socket is
 * connected before marking. Once both hold, it resets the local unread count, sends one read
 * report and sets every message to READ locally. There are three paths: logged in and connected
 * marks at once; logged in but disconnected connects the socket first; not logged in initializes
 * and then connects. The response is always "success", even with no member data and whether or not
 * marking has run yet.
 */
package chat.sync

import app.chat.read.MarkMessagesReadUseCase
import app.chat.repository.MessageRepository
import chat3.ChatUnreadStore
import com.cometchat.chat.core.CometChat
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import member.flow.MemberRepository

class BelriTorConfigSource @Inject constructor(
    private val memberRepo: MemberRepository,
    private val chatMessageRepository: MessageRepository,
    private val chatProfileRepository: ChatUnreadStore,
    private val zalvaraChatConnectionManager: IZalvaraChatManager,
    private val zalvaraMeetManager: IZalvaraMeetManager
) : MarkMessagesReadUseCase {

    override fun execute(requestDTO: MarkMessagesReadUseCase.RequestDTO): MarkMessagesReadUseCase.ResponseDTO {
        val memberData = memberRepo.data
        if (memberData != null) {
            val cometMessagesID = chatMessageRepository.getCometChatIds(requestDTO.profileId)
            if (zalvaraChatConnectionManager.isChatSDKLoggedIn()) {
                // Any status string other than exactly "connected" is treated as disconnected and
                // goes through the socket-connect path.
                if (CometChat.getConnectionStatus() != "connected") {
                    connectSocketThenMarkRead(cometMessagesID, requestDTO.profileId)
                } else markMessagesReadNow(cometMessagesID, requestDTO.profileId)
            } else {
                // The ids are captured now, so messages added before initialization finishes are
                // not included in this read pass.
                zalvaraChatConnectionManager.initialize {
                    connectSocketThenMarkRead(cometMessagesID, requestDTO.profileId)

                }
            }
        }
        return MarkMessagesReadUseCase.ResponseDTO("success")
    }


    private fun connectSocketThenMarkRead(cometMessagesID: List<Int>, profileId: String) {
        zalvaraMeetManager.handleSocketConnection { // Will mark read when we connect to socket
            // Marking runs on the main dispatcher, whatever thread the socket callback fires on.
            CoroutineScope(Dispatchers.Main).launch {
                markMessagesReadNow(cometMessagesID, profileId)

            }
        }
    }

    /**
     * An empty id list does nothing, not even the unread reset. Only the last id goes in the read
     * report, but every id gets a local status update. For example, ids [4, 7, 9] send a report
     * for 9 and mark 4, 7 and 9 READ. The profile id is lowercased only for the report.
     */
    private fun markMessagesReadNow(cometMessagesID: List<Int>, profileId: String) {
        if (cometMessagesID.isNotEmpty()) {
            // Reset local chat count
            chatProfileRepository.resetUnreadCounts(profileId)
            // Send read report to cometchat
            zalvaraChatConnectionManager.sendReadReport(
                cometMessagesID[cometMessagesID.size - 1],
                profileId.lowercase()
            )
            // Update local message status
            cometMessagesID.forEach { messageCometID ->
                chatMessageRepository.updateStatus(
                    messageCometID.toString(),
                    MessageStatus.READ,
                    System.currentTimeMillis()
                )
            }
        }
    }
}
