package app.registration2

import com.zalvara.kmm.members.registration.data.model.RegDraft

interface RegDraftRepository {

    /**
     * @return true if the remote save succeeds
     */
    suspend fun saveDraft(memberlogin: String, draft: RegDraft): Boolean

    /**
     * Reads the locally stored draft only, with no network call.
     */
    suspend fun getLocalDraft(): RegDraft?

    suspend fun fetchDraft(memberlogin: String): RegDraft?
}
