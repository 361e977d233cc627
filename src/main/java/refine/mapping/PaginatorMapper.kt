/*
 * Maps a network paginator to the Paginator model, copying engine, key, page and count fields one
 * to one without conversion.
 */
package refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.engagement.refine.data.repository.network.model.PaginatorNetworkModel

internal fun PaginatorNetworkModel.toPaginator() = Paginator(
    engine = engine,
    key = key,
    page = page,
    limitPerPage = limitPerPage,
    totalCount = totalCount,
    nextElementCount = nextElementCount
)
