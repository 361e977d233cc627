/*
 * Backs ProfileCacheRepository2 with the InboxDataDao2 queries, converting InboxData2 to rows and
 * back through ProfileRowMapper. Every read and write goes straight to the database, with no copy
 * held in memory.
 */
package app.engagement.cache

import app.chat2.InboxDataDao2
import app.profile.mapper.ProfileRowMapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

class ProfileCacheRepositoryImpl(
    private val queries: InboxDataDao2
) : ProfileCacheRepository2 {

    override suspend fun addAll(list: List<InboxData2>) {
        // Inserts all rows inside one transaction
        queries.transaction(false) {
            list.forEach { profile ->
                queries.insert(ProfileRowMapper.toRow(profile))
            }
        }
    }

    override suspend fun refresh() {
        // Clears every cached row, and nothing is reloaded here.
        queries.deleteAll()
    }

    /**
     * Runs the query at once on the calling thread and gives null when no row has this profile id.
     */
    override fun getById(id: String): InboxData2? =
        queries.getByProfileId(id)
            .executeAsOneOrNull()
            ?.let { ProfileRowMapper.toInboxData(it) }

    override fun deleteById(id: String) {
        queries.deleteByProfileId(id)
    }
}
