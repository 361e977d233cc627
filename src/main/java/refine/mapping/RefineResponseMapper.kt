/*
 * Maps a network get-refine response to GetRefineResponse, carrying over only its search,
 * converted through toSearch.
 */
package refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.GetRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel

internal fun GetRefineResponseNetworkModel.toRefineResponse() = GetRefineResponse(
    search = searchNetworkModel.toSearch(),
)
