/*
 * Implements RefineRepository by forwarding each call to RefineApi with its arguments passed
 * unchanged. The API payload is then converted through Resource2.map, using toRefineResponse for
 * reads and toUpdateRefineResponse for updates, so callers get repository models rather than API
 * types.
 */
package engagement.refine

import app.network.resource.Resource2
import com.zalvara.kmm.engagement.refine.data.repository.model.GetRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.model.UpdateRefineResponse
import refine.data.RefineApi
import refine.mapping.toRefineResponse
import refine.mapping.toUpdateRefineResponse

class RefineRepositoryImpl(
    private val api: RefineApi
) : RefineRepository {

    override suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): Resource2<GetRefineResponse> {
        return api.getRefine(
            memberLogin = memberLogin,
            eventRef = eventRef,
            searchKey = searchKey
        ).map { it.toRefineResponse() }
    }

    override suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): Resource2<UpdateRefineResponse> {
        // refinedCluster and refinedOptions pass through as plain strings. Any formatting they
        // need must already be done by the caller.
        return api.updateRefine(
            memberLogin = memberLogin,
            eventRef = eventRef,
            searchKey = searchKey,
            refinedCluster = refinedCluster,
            refinedOptions = refinedOptions
        ).map { it.toUpdateRefineResponse() }
    }
}
