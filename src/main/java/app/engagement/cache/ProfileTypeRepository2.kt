/*
 * Caches profile entries tagged by profile type, mapping local models to stored rows with
 * EntryMapper on write and back again on read. Each replace operation runs its delete and its
 * inserts in one transaction, so they commit together.
 */
package app.engagement.cache

import app.cash.sqldelight.coroutines.asFlow
import app.inbox.model.ProfileTypeDataDao
import app.profile.mapper.EntryMapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.chat2.ProfileTypeDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileTypeRepository2(private val queries: ProfileTypeDao) : ProfileTypeRepository {

    override suspend fun addAll(list: List<ProfileTypeDataDao>) {
        // A single transaction means a failing insert rolls back the rows already added in this
        // call.
        queries.transaction {
            list.forEach {
                queries.insert(EntryMapper.toNetworkEntry(it))
            }
        }
    }

    override suspend fun addProfileTypes(profileid: String, profileTypes: List<String>) {
        queries.updateTypes(profileid, profileTypes)
    }

    override fun getProfileIds(profileType: ProfileTypeConstants, limit: Int): List<String> {
        // This is not a suspend function, so the query blocks the caller, and rows are matched by
        // the constant's name string.
        return queries.observeIdsByType(profileType.name, limit).executeAsList()
    }

    override suspend fun replaceAllProfiles(entries: List<ProfileTypeDataDao>) {
        queries.transaction {
            // Only rows whose ids appear in entries are removed first, so each entry replaces its
            // own earlier rows and other profiles stay.
            queries.deleteByProfileIds(entries.map { it.profileId })
            entries.forEach {
                queries.insert(EntryMapper.toNetworkEntry(it))
            }
        }
    }

    // Removes every stored row of the given profile type.
    override suspend fun setProfileType(profileType: ProfileTypeConstants) {
        queries.deleteByType(profileType.name)
    }

    override fun observeProfiles(profileType: ProfileTypeConstants): Flow<List<ProfileTypeDataDao>> {
        // asFlow re-emits whenever the query's tables change, and each emission re-runs the query
        // and maps the rows back to local models.
        return queries.observeByType(profileType.name).asFlow().map {
            it.executeAsList().map { entry -> EntryMapper.toLocalEntry(entry) }
        }
    }

    override suspend fun refresh() {
        // This only clears the table, and nothing is reloaded here.
        queries.deleteAll()
    }

    override suspend fun replaceProfiles(
        profileType: ProfileTypeConstants,
        entries: List<ProfileTypeDataDao>
    ) {
        queries.transaction {
            // Unlike replaceAllProfiles, this clears the whole type, so profiles of that type that
            // are absent from entries are dropped.
            queries.deleteByType(profileType.name)
            entries.forEach {
                queries.insert(EntryMapper.toNetworkEntry(it))
            }
        }
    }

    override suspend fun purgeProfiles() {
        queries.clearCache()
    }

}
