/*
 * Maps a network update-refine response into UpdateRefineResponse, converting its search with
 * toSearch and its paginator with toPaginator.
 */
package refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.UpdateRefineResponse
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel

internal fun UpdateRefineResponseNetworkModel.toUpdateRefineResponse() = UpdateRefineResponse(
    search = searchNetworkModel.toSearch(),
    paginator = paginatorNetworkModel.toPaginator()
)
