/*
 * Reads and writes the relationship-action columns of the ProfileDaoModel table through a
 * SQLDelight driver. observeRelationshipActions wraps a single-row SELECT in a query object and
 * decodes each cursor row column by column into a mapper, by default RelationshipCtaFactory. Each
 * of the three updates runs one UPDATE keyed by id, then calls notifyQueries with the same
 * identifier so that the queries returned by database.profileReaders() re-run. Booleans are stored
 * as 1/0 integers, while gated data and the blocked-reason list go through adapters.
 */
package app.chat.data

import app.chat2.RelationshipActionsDao
import app.chat2.RelationshipCtaDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RelationshipCtaQueries(
    private val database: AppDatabase,
    private val driver: SqlDriver
) : TransacterImpl(driver), RelationshipActionsDao {
    /**
     * Listener registry for the query objects this class creates, handed to each
     * RelationshipCtaQuery. It is a copy-on-write list, so listeners can be added or removed while
     * a notification pass iterates over it.
     */
    internal val queries: MutableList<Query<*>> = copyOnWriteList()

    override fun observeRelationshipActions(id: String): Query<RelationshipCtaDaoModel> = this.observeRelationshipActions(id, RelationshipCtaFactory)

    /**
     * Each cursor index must match the column position in RelationshipCtaQuery's SELECT. The !!
     * reads throw if the database holds NULL in a non-null column. A Boolean is true only for a
     * stored 1, so 0 or any other number reads as false. Column 17 keeps NULL as null, and columns
     * 14 and 18 are decoded only when they are non-null.
     */
    fun <T : Any> observeRelationshipActions(id: String, mapper: (
            id: String,
            account_membership_tag: String,
            relationship_actions_can_communicate: Boolean,
            relationship_actions_block_connect: Boolean,
            account_status: String?,
            account_hidden: Boolean,
            relationship_actions_can_send_reminder: Boolean,
            relationship_actions_maybe: Boolean,
            relationship_actions_ignored: Boolean,
            relationship_actions_can_cancel: Boolean,
            relationship_actions_contact_status: String,
            other_hidden_reason: String?,
            relationship_actions_is_filtered: Boolean,
            relationship_actions_is_super: Boolean,
            relationship_actions_gated_data: GatedData2?,
            photo_details_status: String,
            photo_details_display_status: String,
            relationship_actions_can_remind: Boolean?,
            relationship_actions_blocked_reason: List<String>?,
    ) -> T): Query<T> = RelationshipCtaQuery(id, { cursor ->
        mapper(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getLong(2)!! == 1L,
                cursor.getLong(3)!! == 1L,
                cursor.getString(4),
                cursor.getLong(5)!! == 1L,
                cursor.getLong(6)!! == 1L,
                cursor.getLong(7)!! == 1L,
                cursor.getLong(8)!! == 1L,
                cursor.getLong(9)!! == 1L,
                cursor.getString(10)!!,
                cursor.getString(11),
                cursor.getLong(12)!! == 1L,
                cursor.getLong(13)!! == 1L,
                cursor.getString(14)?.let { database.ProfileDaoModelAdapter.gatedDataAdapter.decode(it) },
                cursor.getString(15)!!,
                cursor.getString(16)!!,
                cursor.getLong(17)?.let { it == 1L },
                cursor.getString(18)?.let { database.ProfileDaoModelAdapter.relationshipListAdapter.decode(it) }
        )
    })

    override fun updateContactStatusAndSuper(
            relationshipActionsContactStatus: String,
            relationshipActionsIsSuper: Boolean,
            id: String
    ) {
        // COLLATE NOCASE makes the id match ignore ASCII case. If no row matches, nothing is
        // written, but listeners are still notified below.
        driver.execute(260901912, """UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_super=? WHERE id=? COLLATE NOCASE""", 3) {
            bindString(1, relationshipActionsContactStatus)
            // true is stored as 1L, which the reader's == 1L check turns back into true.
            bindLong(2, if (relationshipActionsIsSuper) 1L else 0L)
            bindString(3, id)
        }
        // Inside a transaction, SQLDelight defers this notification until commit, so observers
        // never see a half-finished transaction.
        notifyQueries(260901912) {
            database.profileReaders()
        }
    }

    override fun updateContactStatus(relationshipActionsContactStatus: String, id: String) {
        // Only the contact status changes; relationship_actions_is_super keeps its stored value.
        driver.execute(-1295331113, """UPDATE ProfileDaoModel SET relationship_actions_contact_status=? WHERE id=? COLLATE NOCASE""", 2) {
            bindString(1, relationshipActionsContactStatus)
            bindString(2, id)
        }
        notifyQueries(-1295331113) {
            database.profileReaders()
        }
    }

    override fun updateRemindAndBlockedReason(
            relationshipActionsCanRemind: Boolean?,
            relationshipActionsBlockedReason: List<String>?,
            id: String
    ) {
        driver.execute(1791800132, """UPDATE ProfileDaoModel SET relationship_actions_can_remind=?, relationship_actions_blocked_reason=? WHERE id=? COLLATE NOCASE""", 3) {
            // A null value binds SQL NULL, so the reader later returns null here rather than
            // false.
            bindLong(1, relationshipActionsCanRemind?.let { if (it) 1L else 0L })
            // The list is encoded with the same relationshipListAdapter that the reader decodes
            // with. An empty list is encoded and stored, not turned into NULL.
            bindString(2, relationshipActionsBlockedReason?.let { database.ProfileDaoModelAdapter.relationshipListAdapter.encode(it) })
            bindString(3, id)
        }
        notifyQueries(1791800132) {
            database.profileReaders()
        }
    }

    /**
     * Bound to one id. execute runs on every result request, so each listener-triggered re-run
     * reads the current row.
     */
    private inner class RelationshipCtaQuery<out T : Any>(
            val id: String,
            mapper: (SqlCursor) -> T
    ) : Query<T>(queries, mapper) {
        /**
         * LIMIT 1 yields at most one row. Under SQLite's default LIKE, the id match ignores ASCII
         * case, in line with the NOCASE updates.
         */
        override fun execute(): SqlCursor = driver.executeQuery(1068524272, """SELECT  id, account_membership_tag, relationship_actions_can_communicate, relationship_actions_block_connect, account_status, account_hidden,relationship_actions_can_send_reminder, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_cancel, relationship_actions_contact_status, other_hidden_reason, relationship_actions_is_filtered, relationship_actions_is_super, gated_data, photo_details_status, photo_details_display_status, relationship_actions_can_remind, relationship_actions_blocked_reason FROM ProfileDaoModel WHERE id LIKE ? LIMIT 1""", 1) {
            bindString(1, id)
        }

        override fun toString(): String = "RelationshipCtaDaoModel.sq:getRelationshipCtaDaoModelFromId"
    }
}
