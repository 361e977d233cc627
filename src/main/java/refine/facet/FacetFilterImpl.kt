/*
 * Filters facets by a case-insensitive substring of displayValue and keeps a flag that stays set
 * until stopFiltering is called.
 */
package refine.facet

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

class FacetFilterImpl : FacetFilter {

    private var filtering = false

    override fun filterFacets(searchKey: String, unfilteredFacets: List<Facet>): List<Facet> {
        // The flag is set on every call, whatever the key or the result size.
        setFiltering(true)
        return unfilteredFacets.filter { it.displayValue.contains(searchKey, ignoreCase = true) }
    }

    override fun isFiltering(): Boolean {
        return filtering
    }

    override fun stopFiltering() {
        setFiltering(false)
    }

    fun setFiltering(value: Boolean){
        filtering = value
    }
}
