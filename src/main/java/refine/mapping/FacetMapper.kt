/*
 * Converts a network facet into a Facet, taking its label from labels[key] and falling back to the
 * key itself when no label exists.
 */
package refine.mapping

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.network.model.FacetNetworkModel

internal fun FacetNetworkModel.toFacet(
    key: String,
    labels: Map<String, String>
) = Facet(
    value = value,
    displayValue = displayValue,
    count = count,
    selected = selected,
    labels[key] ?: key
)
