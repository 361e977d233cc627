/*
 * Declares the two draft calls for a member, loading saved drafts and saving one, each returning a
 * Resource2 that wraps a DataWrapper payload.
 */
package app.draft

import com.zalvara.kmm.core.data.network.model.DataWrapper
import app.network.resource.Resource2
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftBodyModel
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.DraftResponseModel

interface DraftApi {

    suspend fun getDrafts(memberlogin: String): Resource2<DataWrapper<List<DraftResponseModel>>>

    suspend fun saveDraft(memberlogin: String, draftNetworkModel: DraftBodyModel): Resource2<DataWrapper<List<String>>>
}
