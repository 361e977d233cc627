/*
 * Implements InboxRepository by forwarding both queries unchanged to the wrapped repository, which
 * InboxRegistry caches per SDK instance.
 */
package inbox.ui

import app.inbox.model2.InboxData2
import inbox.repository.InboxRepository

class LocalRepositoryWrapper(
    private val localRepository: InboxRepository
) : InboxRepository {
    override fun getInbox(): InboxData2 {
        return localRepository.getInbox()
    }

    override fun getInboxForTag(msgTag: String): InboxData2 {
        return localRepository.getInboxForTag(msgTag)
    }

}
