/*
 * Commands for a selection list: filter by a search key, load facets with a flag for an all
 * option, select or unselect an entry by key name, and reset or clear.
 */
package app.refine.selection

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class FilterSelection {
    data class FilterSelections(val searchKey : String) : FilterSelection()
    data class LoadSelections(val facets : List<Facet>, val showAllOption : Boolean) : FilterSelection()
    data class SelectSingleSelection(val keyName : String) : FilterSelection()
    data class SelectMultiSelection(val keyName : String) : FilterSelection()
    data class UnselectMultiSelection(val keyName : String) : FilterSelection()
    object ResetSelections : FilterSelection()
    object ClearSelections : FilterSelection()
}
