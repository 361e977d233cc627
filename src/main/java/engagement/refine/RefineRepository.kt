/*
 * Contract for reading and updating a member's refine settings, keyed by event reference and
 * search key. Each call returns a Resource2 wrapping a response model.
 */
package engagement.refine

import app.network.resource.Resource2
import com.zalvara.kmm.engagement.refine.data.repository.model.GetRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.model.UpdateRefineResponse

interface RefineRepository {
    suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): Resource2<GetRefineResponse>

    suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): Resource2<UpdateRefineResponse>
}
