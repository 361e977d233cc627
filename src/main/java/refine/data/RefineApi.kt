/*
 * Declares two suspending calls against a member's saved search: one reads its refine data and one
 * submits a refine choice, each returning Resource2 around the decoded response model.
 */
package refine.data

import app.network.resource.Resource2
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel

interface RefineApi {

    suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): Resource2<GetRefineResponseNetworkModel>

    suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): Resource2<UpdateRefineResponseNetworkModel>
}
