/*
 * Supplies inbox data, either for all messages or filtered by a message tag.
 */
package inbox.repository

import app.inbox.model2.InboxData2

interface InboxRepository {
    fun getInbox(): InboxData2
    fun getInboxForTag(msgTag: String): InboxData2
}
