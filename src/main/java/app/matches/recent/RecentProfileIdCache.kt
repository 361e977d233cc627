/*
 * Keeps an in-memory, newest-first list of distinct profile IDs and publishes it through a shared
 * flow. add and remove emit, while addWithoutEmit holds inserts back until a later emit call.
 * clear and logout empty the list without emitting.
 */
package app.matches.recent

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.LinkedList

class RecentProfileIdCache() : RecentProfileIdStore {

    private val profileIds: Lazy<LinkedList<ProfileId>> = lazy { LinkedList<ProfileId>() }
    /**
     * With no replay or buffer, emit suspends until current collectors take the list. A list
     * emitted while nothing collects is not kept for later collectors.
     */
    private val dataFlow = MutableSharedFlow<List<ProfileId>>()

    override suspend fun add(profileId: ProfileId) {
        if (profileIds.value.contains(profileId).not()) {
            profileIds.value.addFirst(profileId)
            emit()
        }
    }

    override fun addWithoutEmit(profileId: ProfileId) {
        if (profileIds.value.contains(profileId).not()) {
            profileIds.value.addFirst(profileId)
        }
    }

    fun clear() {
        profileIds.value.clear()
    }

    override suspend fun emit() {
        dataFlow.emit(profileIds.value)
    }

    override val data: Flow<List<ProfileId>>
        get() = dataFlow

    override val first: ProfileId?
        get() = profileIds.value.firstOrNull()

    override val last: ProfileId?
        get() = profileIds.value.lastOrNull()

    override val totalCount: Int
        get() = profileIds.value.size

    override fun logout() {
        clear()
    }

    /**
     * Emits even when the ID was not in the list.
     */
    override suspend fun remove(profileId: ProfileId) {
        profileIds.value.remove(profileId)
        emit()
    }

}
