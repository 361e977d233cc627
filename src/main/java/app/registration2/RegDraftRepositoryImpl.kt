/*
 * Saves and fetches the registration draft through the draft API and keeps a copy in the local
 * store. Network work runs on the io dispatcher, and a fetched draft is stored locally before it
 * is returned.
 */
package app.registration2

import app.dispatchers.DispatcherProvider
import app.draft.DraftApi
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.mapper.toNetworkModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.mapper.toRegDraft
import kotlinx.coroutines.withContext

class RegDraftRepositoryImpl(
    private val regDraftApi: DraftApi,
    private val localDraftProvider: RegDraftStore,
    private val dispatchers: DispatcherProvider,
) : RegDraftRepository {

    override suspend fun saveDraft(memberlogin: String, draft: RegDraft): Boolean =
        withContext(dispatchers.io) {
            // The local copy is written first, so it is kept even when the remote save fails and
            // false is returned.
            localDraftProvider.saveDraft(draft)

            val result = regDraftApi.saveDraft(memberlogin, draft.toNetworkModel())
            result.state == State.SUCCESS
        }

    /**
     * Reads only the local store and does not switch dispatcher.
     */
    override suspend fun getLocalDraft(): RegDraft? {
        return localDraftProvider.get()
    }

    override suspend fun fetchDraft(memberlogin: String): RegDraft? =
        withContext(dispatchers.io) {
            val result = regDraftApi.getDrafts(
                memberlogin = memberlogin,
            )

            if (result.state == State.SUCCESS) {
                val payload = result.data
                val drafts = payload?.data
                // Only the first draft in the response is used, and an empty or missing list gives
                // null.
                val draftFromAPI = drafts?.firstOrNull()
                draftFromAPI?.let {
                    // Cache the fetched draft locally
                    val regDraft = it.toRegDraft()
                    localDraftProvider.saveDraft(regDraft)
                    regDraft
                }
            } else {
                // A failed fetch leaves the locally cached draft untouched.
                null
            }
        }
}
