/*
 * Contract for a recent-profile-ID store that also handles logout; data streams the list, while
 * first, last and totalCount read it directly.
 */
package app.matches.recent

import app.session2.LogoutHandler
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.Flow

interface RecentProfileIdStore : LogoutHandler {

    val totalCount: Int
    val first: ProfileId?
    val last: ProfileId?

    val data: Flow<List<ProfileId>>

    suspend fun add(profileId: ProfileId)
    fun addWithoutEmit(profileId: ProfileId)

    suspend fun remove(profileId: ProfileId)

    suspend fun emit()
}
