/*
 * Maps each RefineAction to an outcome in one synchronous when. Reload replaces the state with
 * Reloaded, and every other action is passed to sendEffect as its matching RefineEffect. The state
 * starts at Idle. Only Apply does work of its own: it derives the Blue Tick flag from the
 * experiment bucket and the applied facets.
 */
package refine.mvi

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel

class RefineReducer(appCoroutineDispatchers: DispatcherProvider,blueTickExperiment:ExperimentBucket) :
    StateViewModel<RefineState, RefineEffect, RefineAction>(RefineState.Idle,appCoroutineDispatchers) {

    private val experimentBucket = blueTickExperiment

    override fun add(action: RefineAction) {
        when (action) {
            is RefineAction.NavigateSingleSelection -> sendEffect(
                RefineEffect.SingleSelectionNavigation(
                    action.facets
                )
            )

            is RefineAction.Apply -> {
                // Only bucket B checks the facets, and any other bucket yields false. Example:
                // bucket B with ("verified_profiles", [Blue Tick Profiles, selected]) gives true.
                // The same facet unselected, or a null list, gives false.
                val isBlueTickApplied: Boolean = if (experimentBucket == ExperimentBucket.B) {
                    action.appliedFacets?.any { item ->
                        item.first == "verified_profiles" && item.second.any { facet ->
                            facet.displayValue == "Blue Tick Profiles" && facet.isSelected
                        }
                    } ?: false
                } else {
                    false
                }

                sendEffect(
                    RefineEffect.Applied(
                        isBlueTickRefineApplied = isBlueTickApplied
                    )
                )
            }

            is RefineAction.ApplySelections -> sendEffect(
                RefineEffect.ApplyRefineSelections(
                    refinedOptions = action.refinedOptions,
                    facetKey = action.facetKey
                ))
            is RefineAction.NavigateMultiSelection -> sendEffect(RefineEffect.MultiSelectionNavigation(action.facets))
            is RefineAction.Reload -> setState(
                RefineState.Reloaded(
                    facets = action.facets,
                    paginator = action.paginator
                )
            )

            // Initialize and Dismiss are objects, so they are matched by equality rather than with
            // is.
            RefineAction.Initialize -> sendEffect(RefineEffect.Initial)
            RefineAction.Dismiss -> sendEffect(RefineEffect.Dismissed)
        }
    }
}
