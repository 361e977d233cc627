/*
 * Keyed list source of InboxData2 rows that also deletes a single row by id.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import data.list.ListDataSource

interface ProfileCacheRepository2: ListDataSource<InboxData2, String> {
    fun deleteById(id: String)
}
