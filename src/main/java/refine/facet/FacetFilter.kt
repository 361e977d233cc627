/*
 * Contract for narrowing facets by a search key and tracking an active filter.
 */
package refine.facet

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

interface FacetFilter {
    fun filterFacets(searchKey: String, unfilteredFacets: List<Facet>): List<Facet>
    fun isFiltering(): Boolean
    fun stopFiltering()
}
