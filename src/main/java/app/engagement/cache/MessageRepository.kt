/*
 * Message store contract that finds message ids for profiles and a member, and deletes every
 * message not kept.
 */
package app.engagement.cache

import data.list.ListDataSource

interface MessageRepository : ListDataSource<Any, String> {
    suspend fun queryMessageIds(
        profileIds: List<String>,
        memberId: String
    ): List<String>

    suspend fun deleteMessagesExcept(
        messageIdsToKeep: List<String>
    )
}
