/*
 * Passes account metadata to GeofenceBase and adds a list of inbox messages; toString labels the
 * result InboxData.
 */
package app.inbox.model2

import app.core.model.AccountMeta
import app.core.model.GeofenceBase

class InboxData2(accountMeta: AccountMeta, val inboxMessages: List<InboxMessage>) :
    GeofenceBase(accountMeta) {
    override fun toString(): String {
        return "InboxData(accountMeta=$accountMeta, inboxMessages=$inboxMessages)"
    }
}
