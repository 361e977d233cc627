/*
 * SQLDelight queries over stored chat message rows: a full read, a lookup by sender and receiver,
 * and deletes by id or of all rows.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/** The engagement database's ChatMessageDaoModel queries. */
interface ChatMessageQueries : Transacter {
    /**
     * Yields a single string column for each matching row, not whole rows.
     */
    fun selectByFromAndTo(toId: Collection<String>, fromId: String, toId_: String, fromId_: Collection<String>): Query<String>
    fun selectAll(): Query<ChatMessageDaoModel>
    fun deleteByMessageIds(messageId: Collection<String>)
    fun deleteAll()
}
