/*
 * Stores session-history rows through SQLDelight queries. A full replace wipes the table and
 * reinserts in one transaction, while an update inserts without wiping. Per-conversation writes
 * change either the unread count or the message state. Reads return either a one-time list or a
 * Flow that re-runs the query on the IO dispatcher whenever the table changes.
 */
package app.chat.session2

import app.teldetra.db.SessionHistory
import app.teldetra.db.SessionHistoryQueries
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.dispatch.AppCoroutineDispatchers
import com.zaltedor.data.chat.SessionEvent
import kotlinx.coroutines.flow.Flow

internal class SessionRepositoryImpl(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val queries: SessionHistoryQueries
) :
    SessionRepository {

    /**
     * The delete and the inserts share one transaction, so the table ends up holding exactly the
     * given list, and an empty list leaves it empty. If an insert throws, the transaction rolls
     * back and the old rows stay.
     */
    override suspend fun insertAll(list: Collection<SessionHistory>) {
        queries.transaction {
            queries.deleteAll()
            list.forEach {
                queries.insert(it)
            }
        }
    }

    /**
     * This uses the same insert as insertAll but does not clear the table first. Whether a row
     * with an existing id is replaced depends on the insert statement itself.
     */
    override suspend fun updateAll(list: Collection<SessionHistory>) {
        queries.transaction {
            list.forEach {
                queries.insert(it)
            }
        }
    }

    override suspend fun getAll(): Collection<SessionHistory> {
        return queries.getAll().executeAsList()
    }

    /**
     * The Int count is widened to Long because the query takes a Long.
     */
    override fun updateUnreadCount(conversationId: String, count: Int) {
        queries.transaction {
            queries.updateUnreadMessageCount(count.toLong(), conversationId)
        }
    }

    override suspend fun clearAll() {
        queries.deleteAll()
    }

    override fun markAsRead(conversationId: String) {
        queries.transaction {
            queries.updateMessageState(SessionEvent.MessageState.READ, conversationId)
        }
    }

    override fun observeAll(): Flow<Collection<SessionHistory>> {
        return queries.getAll().asFlow().mapToList(appCoroutineDispatchers.io)
    }
}
