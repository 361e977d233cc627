/*
 * Marks every pending message for one profile as read, both in local storage and on the server. It
 * reads the signed-in member from MemberRepository, fetches pending message ids from
 * MessageRepository, clears the profile's unread counters, then for each id records READ status
 * locally and sends a read report through the ConnectionManager singleton. The response is always
 * "success", whether or not anything was marked.
 */
package app.chat.read

import app.chat.repository.MessageRepository
import chat3.ChatUnreadStore
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import member.flow.MemberRepository

class MarkMessagesReadUseCaseImpl(
    private val memberRepo: MemberRepository,
    private val chatMessageRepository: MessageRepository,
    private val preferenceHelper: AppPreferenceHelper,
    private val  chatProfileRepository: ChatUnreadStore
) :MarkMessagesReadUseCase {
    override fun execute(requestDTO: RequestDTO):ResponseDTO {
        val memberData = memberRepo.data
        // With no member data nothing is touched, yet the caller still gets "success".
        if (memberData != null) {
            val pendingIds = chatMessageRepository.getPendingIds(requestDTO.profileId)
            if (pendingIds.isNotEmpty()) {
                // Counters are reset once, before the loop, and only when at least one id is
                // pending.
                chatProfileRepository.resetUnreadCounts(requestDTO.profileId)
                for (msgId in pendingIds) {
                    chatMessageRepository.markStatus(msgId, MessageStatus.READ, System.currentTimeMillis())
                    // A fresh timestamp is taken here, separate from the one given to markStatus,
                    // so the two can differ by a few milliseconds.
                    ConnectionManager.getInstance().sendReadReport(
                        requestDTO.profileId,
                        msgId,
                        System.currentTimeMillis().toString(),
                        preferenceHelper.abcToken,
                        memberData.account.memberlogin,
                        requestDTO.profileId
                    )
                }
            }
        }
        return ResponseDTO("success")
    }
}
