/*
 * Holds the facet list for a refine-selection screen and applies selection actions to it, with an
 * "All" entry acting as the exclusive default choice. Every action enters through add; the list
 * lives in facetsState, which observeFacets exposes read-only. The inherited state set through
 * setState carries filter events instead: a filtered result or a cancel that carries a full list.
 * The load, single-select, unselect and filter branches run in a coroutine on the default
 * dispatcher. The multi-select, clear and reset branches run on the calling thread.
 */
package app.refine.selection

import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import refine.facet.FacetFilter

class RefineSelectionViewModel constructor(
    private val appCoroutineDispatchers: DispatcherProvider,
    private val refineSelectionsFilterManager: FacetFilter,
) : StateViewModel<FacetFilterEvent, FilterSelectionHolder, FilterSelection>(
    initialState = FacetFilterEvent.FacetsReset,
    appCoroutineDispatchers
) {

    private val tag = "RefineSelectionViewModel"
    /**
     * Full facet list, including any prepended "All" entry; filter results are sent through
     * setState and never replace it.
     */
    private val facetsState = MutableStateFlow<List<Facet>>(listOf())

    fun observeFacets(): StateFlow<List<Facet>> {
        return facetsState.asStateFlow()
    }

    override fun add(action: FilterSelection) {

        when (action) {

            is FilterSelection.LoadSelections -> {

                viewModelScope.launch(appCoroutineDispatchers.default()) {

                    val mutableFacets = action.facets.toMutableList()

                    // addAllFacet inserts "All" at index 0 only when the list is non-empty and has
                    // no "All" entry yet.
                    if (action.showAllOption) {

                        addAllFacet(mutableFacets)

                    }

                    facetsState.value = mutableFacets

                }
            }

            is FilterSelection.SelectMultiSelection -> {

                val newState = facetsState.value.toMutableList()

                // Choosing "All" deselects everything else, e.g. [All:N, Red:Y, Blue:Y] becomes
                // [All:Y, Red:N, Blue:N].
                if (action.keyName == "All") {
                    for ((index, value) in newState.withIndex()) {
                        if (value.displayValue == "All") {
                            newState[index] = value.copy(selected = "Y")
                        } else {
                            newState[index] = value.copy(selected = "N")
                        }
                    }
                } else {
                    // Other facets keep their flags, so several can be selected at once; "All" is
                    // cleared, e.g. [All:Y, Red:N] with "Red" becomes [All:N, Red:Y].
                    for ((index, value) in newState.withIndex()) {
                        if (value.displayValue == action.keyName) {
                            newState[index] = value.copy(selected = "Y")
                        }
                        if (value.displayValue == "All") {
                            newState[index] = value.copy(selected = "N")
                        }
                    }
                }

                // While a filter is active, the cancel event carries the updated full list, and
                // the filter is then stopped before the list is published.
                if (refineSelectionsFilterManager.isFiltering()) {
                    setState(FacetFilterEvent.FacetFilterCancelled(newState))
                    refineSelectionsFilterManager.stopFiltering()
                }

                facetsState.update { newState }

            }

            is FilterSelection.SelectSingleSelection -> {

                viewModelScope.launch(appCoroutineDispatchers.default()) {

                    val newState = facetsState.value.toMutableList()

                    // Exactly one facet ends up selected; "All" is treated like any other entry,
                    // and a key with no match leaves every facet at "N".
                    for ((index, value) in newState.withIndex()) {
                        if (value.displayValue == action.keyName) {
                            newState[index] = value.copy(selected = "Y")
                        } else {
                            newState[index] = value.copy(selected = "N")
                        }
                    }

                    facetsState.update { newState }

                }

            }

            is FilterSelection.UnselectMultiSelection -> {

                viewModelScope.launch(appCoroutineDispatchers.default()) {

                    val newState = facetsState.value.toMutableList()

                    for ((index, value) in newState.withIndex()) {
                        if (value.displayValue == action.keyName) {
                            newState[index] = value.copy(selected = "N")
                        }
                    }

                    // When the last selection is removed, "All" is turned back on so the list is
                    // not left with nothing chosen; this only happens if an "All" entry exists.
                    val anySelected = newState.any {
                        it.selected == "Y"
                    }

                    if (!anySelected) {
                        for ((index, value) in newState.withIndex()) {
                            if (value.displayValue == "All") {
                                newState[index] = value.copy(selected = "Y")
                            }
                        }
                    }

                    facetsState.update { newState }

                }

            }

            is FilterSelection.FilterSelections -> {

                viewModelScope.launch(appCoroutineDispatchers.default()) {

                    // A blank search key emits no event, so the previous filter result stays;
                    // facetsState is not touched either way.
                    if (action.searchKey.isNotBlank()) {

                        val filteredList = refineSelectionsFilterManager.filterFacets(action.searchKey, facetsState.value)

                        setState(FacetFilterEvent.FacetsFiltered(filteredList))

                    }

                }

            }

            FilterSelection.ClearSelections -> {

                // Selections are left unchanged here; filtering is stopped and a cancel event with
                // the current list is emitted whether or not a filter was active.
                refineSelectionsFilterManager.stopFiltering()

                setState(FacetFilterEvent.FacetFilterCancelled(facetsState.value))

            }

            FilterSelection.ResetSelections -> {
                // Same result as multi-selecting "All": only "All" is set to "Y".
                val newState = facetsState.value.toMutableList()

                for ((index, value) in newState.withIndex()) {
                    if (value.displayValue == "All") {
                        newState[index] = value.copy(selected = "Y")
                    } else {
                        newState[index] = value.copy(selected = "N")
                    }
                }

                if (refineSelectionsFilterManager.isFiltering()) {
                    setState(FacetFilterEvent.FacetFilterCancelled(newState))
                    refineSelectionsFilterManager.stopFiltering()
                }

                facetsState.update { newState }
            }
        }

    }

    // Prepends an "All" facet, selected only when no other facet is selected.
    private fun addAllFacet(facets: MutableList<Facet>) {

        var isAddAllOption = true

        var selectedFlag = "Y"

        // One pass decides both things: whether an "All" already exists, and whether any facet
        // reports isSelected, which makes the new "All" start unselected.
        facets.forEach {

            if (it.displayValue == "All") {
                isAddAllOption = false
            }

            if (it.isSelected) {
                selectedFlag = "N"
            }

        }

        // Returns without adding when the list is empty or an "All" entry is already present;
        // otherwise a new "All" is put at index 0.
        if (facets.isEmpty() || !isAddAllOption) {
            return
        }

        // The new entry copies the first facet's groupTitle, e.g. [Red (isSelected)] becomes
        // [All:N, Red].
        val newFacet = Facet("All", "All", 0, selectedFlag, facets[0].groupTitle)
        facets.add(0, newFacet)

    }

}
