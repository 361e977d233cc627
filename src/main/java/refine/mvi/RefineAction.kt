/*
 * Inputs that RefineReducer.add handles. Reload becomes a Reloaded state, and every other action
 * maps to its matching RefineEffect.
 */
package refine.mvi

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator

sealed class RefineAction {
    object Initialize : RefineAction()

    object Dismiss : RefineAction()

    data class Reload(
        val facets: Map<String, List<Facet>>,
        val paginator: Paginator
    ) : RefineAction()

    data class NavigateSingleSelection(val facets: Pair<String, List<Facet>>) : RefineAction()

    data class NavigateMultiSelection(val facets: Pair<String, List<Facet>>) : RefineAction()

    data class ApplySelections(
        val refinedOptions: List<Facet>,
        val facetKey: String
    ) : RefineAction()

    /**
     * appliedFacets defaults to null, which the reducer treats as no Blue Tick selection.
     */
    data class Apply(
        val appliedFacets: List<Pair<String, List<Facet>>>? = null
    ) : RefineAction()

}
