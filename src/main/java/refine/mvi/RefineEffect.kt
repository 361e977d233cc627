/*
 * One-off outputs the reducer passes to sendEffect. Navigation and selection effects carry their
 * action's facets unchanged.
 */
package refine.mvi

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class RefineEffect {
    object Initial : RefineEffect()

    object Dismissed : RefineEffect()

    data class MultiSelectionNavigation(val facets: Pair<String, List<Facet>>) : RefineEffect()

    data class SingleSelectionNavigation(val facets: Pair<String, List<Facet>>) : RefineEffect()

    data class ApplyRefineSelections(
        val refinedOptions: List<Facet>,
        val facetKey: String
    ) : RefineEffect()

    /**
     * Stays false unless experiment bucket B is active and the Blue Tick facet is selected.
     */
    data class Applied(
        val isBlueTickRefineApplied: Boolean = false
    ) : RefineEffect()
}
