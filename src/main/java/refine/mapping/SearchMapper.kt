/*
 * Maps a network search to Search, copying its plain fields and converting each facet list under
 * every key with toFacet.
 */
package refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Search
import com.zalvara.kmm.engagement.refine.data.repository.network.model.SearchNetworkModel

internal fun SearchNetworkModel.toSearch() = Search(
    searchType = searchType,
    sort = sort,
    preferredSelection = preferredSelection,
    facets = facets.mapValues { entry ->
        entry.value.map { it.toFacet(entry.key, refineClusterLabel) }
    },
    refineClusterLabel = refineClusterLabel,
    refineClusterLabelOrder = refineClusterLabelOrder
)
