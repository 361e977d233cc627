/*
 * Keyed list source of ChatData that can also replace its stored profiles with a new list.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData
import data.list.ListDataSource

interface RenvaNiaRepository: ListDataSource<ChatData, String> {
    suspend fun replaceProfiles(list: List<ChatData>)
}
