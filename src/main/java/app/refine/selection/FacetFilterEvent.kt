/*
 * Events from a facet filter: the filtered facets, the facets kept after a cancel, or a reset.
 */
package app.refine.selection

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class FacetFilterEvent {
    data class FacetsFiltered(val filteredFacets: List<Facet>) : FacetFilterEvent()
    data class FacetFilterCancelled(val facets: List<Facet>) : FacetFilterEvent()
    object FacetsReset : FacetFilterEvent()
}
