/*
 * Writes MeetSettingsData into MeetSettingsDao, converting each item with
 * ProfileItemMapper.toItem. It supplies only addAll and refresh.
 */
package app.engagement.cache

import app.chat2.MeetSettingsDao
import app.profile.mapper.ProfileItemMapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData

class ProfileSummaryRepositoryImpl(
    private val queries: MeetSettingsDao
) : ProfileSummaryRepository{
    override suspend fun addAll(list: List<MeetSettingsData>) {
        // Inserts all rows inside one transaction
        queries.transaction(false) {
            list.forEach { data ->
                queries.insert(ProfileItemMapper.toItem(data))
            }
        }
    }

    /**
     * Empties the table, and no data is fetched again here.
     */
    override suspend fun refresh() {
        queries.deleteAll()
    }
}
