package app.draft

import payload.ApiPayload
import app.network.resource.Resource2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel

/**
 * Reads and saves a member's drafts, keyed by memberlogin; results come back wrapped in Resource2.
 */
interface DraftApi {

    suspend fun getDrafts(memberlogin: String): Resource2<ApiPayload<List<DraftResponseModel>>>

    suspend fun saveDraft(memberlogin: String, draftNetworkModel: DraftBodyModel): Resource2<ApiPayload<List<String>>>
}
