/*
 * Implements LocalRepository by forwarding every call unchanged to the wrapped local repository,
 * so it can stand in wherever one is expected while adding no behaviour of its own.
 */
package chat.delegate

import app.inbox.model2.InboxMessage
import inbox2.LocalRepository

class ForwardingMessageRepo(private val localRepository: LocalRepository) :
    LocalRepository {
    override fun getAllMessages(): List<InboxMessage> =
        localRepository.getAllMessages()

    override fun getMessagesByTag(msgTag: String): List<InboxMessage> =
        localRepository.getMessagesByTag(msgTag)


    override fun markMessageClicked(message: InboxMessage): Int =
        localRepository.markMessageClicked(message)

    override fun deleteAllMessages2() =
        localRepository.deleteAllMessages2()
}
