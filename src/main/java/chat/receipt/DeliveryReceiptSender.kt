package chat.receipt

import app.chat.dao.ChatMessageDao
import member.flow.MemberRepository

/**
 * Acknowledges the messages that came in: each message from another profile with no delivered time is marked
 * delivered now (the receipt packet itself is the XMPP engine's, ConnectionManager, stood in).
 */
class DeliveryReceiptSender(
    private val memberRepo: MemberRepository,
    private val chatMessageDao: ChatMessageDao
) {
    fun sendDeliveryReceipts() {
        val memberId = memberRepo.data?.account?.memberlogin ?: return
        val now = System.currentTimeMillis()
        chatMessageDao.getMessagesForMember(memberId)
            .filter { !it.from.equals(memberId, ignoreCase = true) && it.deliveredTime == 0L }
            .forEach { chatMessageDao.markMessageDelivered(it.messageId, now) }
    }
}
