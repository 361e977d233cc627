/*
 * Drives a refine screen. Each RefineAction passed to add does one of two things: it loads or
 * updates facet data through the repository on the io dispatcher and publishes a RefineState, or
 * it emits a one-off RefineUiEvent. Both repository-backed paths pass the response through
 * orderFacetsByLabel, which drops empty facet lists and unlabelled keys, sorts by the response's
 * label order and, in experiment bucket B, injects a verification facet. RefineSelectionsApplied
 * stores the paginator field and ApplyRefine later reads it. ApplyRefine therefore confirms only
 * after a RefineSelectionsApplied has been handled; otherwise it cancels.
 */
package app.refine.viewmodel

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.Paginator
import com.zalvara.kmm.engagement.refine.presentation.mapper.SelectionType
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

import app.mvi.StateViewModel
import app.dispatchers.DispatcherProvider
import app.matching.MatchEligibility
import app.member.profile.MemberRepository
import app.profile.refine.ProfileRefineListener
import app.network.resource.Loading
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import selection2.toSelectionType
import engagement.refine.RefineRepository
import kotlinx.coroutines.launch

/**
 * The initial state is RefineState.Loading() with its default argument, while every handler below
 * that shows loading passes true.
 */
class RefineViewModel(
    dispatchers: DispatcherProvider,
    private val repository: RefineRepository,
    private val memberRepository: MemberRepository,
    private val paginationManager: ProfileRefineListener,
    private val blueTickExperiment: ExperimentBucket,
    private val unifyingListingUseCase: MatchEligibility
) : StateViewModel<RefineState, RefineUiEvent, RefineAction>(RefineState.Loading(), dispatchers) {

    private val tag = "RefineViewModel"

    /**
     * Orders facets by the label order list and adds the Blue Tick facet if the experiment is enabled
     * and the label order list does not contain it yet
     */
    private fun orderFacetsByLabel(
        facets: Map<String, List<Facet>>,
        labelOrderList: List<String>,
        refineClusterLabel: Map<String, String>
    ): Map<String, List<Facet>> {
        // This one flag gates all three injections below. In bucket B it is still false when the
        // response's label order already lists "verified_profiles", so in that case the response's
        // own facets and labels for that key pass through untouched.
        val addBlueTick = blueTickExperiment == ExperimentBucket.B && !labelOrderList.contains("verified_profiles")
        
        // Add blue tick key to labels if experiment is enabled and key is missing
        val effectiveLabelOrderList = if (addBlueTick) {
            // Add "verified_profiles" at the beginning
            val newList = labelOrderList.toMutableList()
            // Inserting at index 0 gives this key order 0 and shifts every response label up by
            // one, so the verification facet sorts to the top.
            newList.add(0, "verified_profiles")
            newList
        } else {
            labelOrderList
        }
        
        // Create a map of label to its order index for fast lookup
        val labelOrderMap = effectiveLabelOrderList.withIndex().associate { (index, label) -> label to index }
        
        // Add blue tick label to refine cluster label
        val effectiveRefineClusterLabel = if (addBlueTick) {
            val newLabelMap = refineClusterLabel.toMutableMap()
            // This entry is required, because the last filter in the return chain drops any key
            // missing from the cluster label map.
            newLabelMap["verified_profiles"] = "Verification Status"
            newLabelMap
        } else {
            refineClusterLabel
        }
        
        // Add blue tick facet, replacing any existing verified_profiles entry
        val effectiveFacets = if (addBlueTick) {
            val newFacetsMap = facets.toMutableMap()
            val blueTickFacet = Facet(
                "Yes",
                "Blue Tick Profiles",
                0,
                "N",
                "Verification Status"
            )
            // The injected facet overwrites any list the response already had under this key.
            newFacetsMap["verified_profiles"] = listOf(blueTickFacet)
            newFacetsMap
        } else {
            facets
        }
        
        // Keys missing from labelOrderMap compare as null, and nullsFirst places them ahead of
        // every ordered key. sortedWith is stable and toMap keeps insertion order, so the result
        // map iterates in sorted order. Example: order ["age","height"] with facets height, city
        // and age (all labelled) yields city, age, height.
        return effectiveFacets
            .filter { (_, facetList) -> facetList.isNotEmpty() } // Filter out empty facet values
            .toList()
            .sortedWith(compareBy(nullsFirst(naturalOrder())) { (key, _) -> labelOrderMap[key] })
            .filter { (key, _) -> effectiveRefineClusterLabel.containsKey(key) } // Only include keys that have labels
            .toMap()
    }

    override fun add(action: RefineAction) {
        when (action) {
            is RefineAction.GetRefine -> {
                // The whole fetch runs on the io dispatcher, and Loading(true) is published before
                // the member login and repository calls.
                viewModelScope.launch(dispatchers.io()) {
                    setState(RefineState.Loading(true))
                    val memberDetails = memberRepository.getMemberLogin()
                    val result = repository.getRefine(
                        memberLogin = memberDetails,
                        eventRef = action.eventRef,
                        searchKey = action.searchKey
                    )
                    // Result types not matched below fall to the empty else branch, leaving the
                    // state at Loading(true).
                    when (result) {
                        is Success -> {
                            val filteredFacets = orderFacetsByLabel(result.data.search.facets, result.data.search.refineClusterLabelOrder, result.data.search.refineClusterLabel)
                            setState(
                                RefineState.RefineLoaded(
                                    facets = filteredFacets,
                                    shouldShowSwitcher = unifyingListingUseCase.isEligible(
                                        profileType = action.profileTypeConstants
                                    )
                                )
                            )
                        }
                        is Loading -> {
                            setState(RefineState.Loading(true))
                        }
                        is NetworkError -> {
                            setState(RefineState.RefineError("Network Error","Please try again!"))
                        }
                        is Unsuccessful -> {
                            setState(RefineState.RefineError("Unsuccessful","Please try again!"))
                        }
                        else -> {}
                    }
                }
            }

            is RefineAction.SelectRefineFacet -> {
                // The selection type comes from the first component of the facet pair. Types other
                // than single and multi selection send no effect, so the tap does nothing.
                when (action.facet.first.toSelectionType()) {
                    SelectionType.SingleSelectionType -> {
                        sendEffect(RefineUiEvent.OpenSingleSelection(action.facet))
                    }

                    SelectionType.MultiSelectionType -> {
                        sendEffect(RefineUiEvent.OpenMultiSelection(action.facet))
                    }

                    else -> {

                    }
                }
            }

            is RefineAction.SelectBlueTickRefineFacet -> {
                // Logic to open multiselection directly only for BlueTickVerificationDetails.PaidAndVerifiedDetails and BlueTickVerificationDetails.FreeAndVerifiedDetails
                if(action.blueTickVerificationDetails !is BlueTickVerificationDetails.PaidAndVerifiedDetails && action.blueTickVerificationDetails !is BlueTickVerificationDetails.FreeAndVerifiedDetails){
                    sendEffect(RefineUiEvent.DismissSelection)
                } else{
                    sendEffect(RefineUiEvent.OpenMultiSelection(action.facet))
                }
            }

            is RefineAction.RefineSelectionsApplied -> {
                // The paginator is stored synchronously, before the coroutine starts, so a
                // following ApplyRefine sees it even if that coroutine has not yet run.
                paginator = action.paginator
                viewModelScope.launch(dispatchers.io()) {
                    // The listener gets the action's paginator first. The state is then rebuilt
                    // from the action's own facets without calling the repository.
                    paginationManager.onPaginationChanged(action.profileTypeConstants, action.paginator)
                    setState(
                        RefineState.RefineReloaded(
                            facets = action.facets,
                            paginator = action.paginator,
                            shouldShowSwitcher = unifyingListingUseCase.isEligible(
                                profileType = action.profileTypeConstants
                            )
                        )
                    )
                }
            }

            is RefineAction.ApplyRefine -> {
                // A local copy is needed for the null check to smart-cast, since paginator is a
                // mutable property.
                val currentPaginator = paginator
                if (currentPaginator != null) {
                    // Unlike RefineSelectionsApplied, this notification runs directly on the
                    // caller's thread rather than in a launched coroutine.
                    paginationManager.onPaginationChanged(action.profileTypeConstants, currentPaginator)
                    sendEffect(RefineUiEvent.ConfirmSelection)
                } else {
                    sendEffect(RefineUiEvent.CancelSelection)
                }
            }

            RefineAction.ClearRefine -> {
                // Clearing only republishes the loading state. The stored paginator and any
                // selections are not touched here.
                setState(RefineState.Loading(true))
            }

            is RefineAction.ApplyRefineSelections -> {
                viewModelScope.launch(dispatchers.io()) {
                    setState(RefineState.Loading(true))
                    val memberDetails = memberRepository.getMemberLogin()
                    // The encoded selection is sent under facetKey. See selectedValuesJson for the
                    // exact format.
                    val selectedJson = selectedValuesJson(action.refinedOptions, action.facetKey)
                    val result =
                        repository.updateRefine(memberDetails, action.eventRef, action.searchKey, action.facetKey, selectedJson)
                    when (result) {
                        is Success -> {
                            // The paginator from this response goes into the state only. The
                            // paginator field is not updated, so ApplyRefine still uses the one
                            // from the last RefineSelectionsApplied.
                            val filteredFacets = orderFacetsByLabel(result.data.search.facets,result.data.search.refineClusterLabelOrder,result.data.search.refineClusterLabel)
                            setState(
                                RefineState.RefineReloaded(
                                    facets = filteredFacets,
                                    paginator = result.data.paginator,
                                    shouldShowSwitcher = unifyingListingUseCase.isEligible(
                                        profileType = action.profileTypeConstants
                                    )
                                )
                            )
                        }
                        is Loading -> {
                            setState(RefineState.Loading(true))
                        }
                        is NetworkError -> {
                            setState(RefineState.RefineError("Network Error","Please try again!"))
                        }
                        is Unsuccessful -> {
                            setState(RefineState.RefineError("Unsuccessful","Please try again!"))
                        }
                        else -> {}
                    }
                }
            }
        }

    }


    /**
     * Builds a bracketed, comma-separated list of the selected facet values. Example: selected
     * values a and b under key "caste" give ["a","b"], while under any other key they give [a,b].
     * With nothing selected, the result is ["All"].
     */
    private fun selectedValuesJson(
        facetsObjects: List<Facet>,
        facetKey: String
    ): String {
        // An "All" facet is excluded even when selected, so a selection containing only "All"
        // produces the ["All"] default.
        val selectedFacetObjects = facetsObjects.filter { it.value != "All" && it.isSelected }
        if (selectedFacetObjects.isEmpty()) {
            return "[\"All\"]"
        }
        val selectedValues = StringBuilder()
        if (selectedFacetObjects.isNotEmpty()) {
            if (facetKey == "caste") {
                for (i in selectedFacetObjects.indices) {
                    selectedValues.append("\"").append(selectedFacetObjects[i].value).append("\"").append(",")
                }
            } else {
                for (i in selectedFacetObjects.indices) {
                    selectedValues.append(selectedFacetObjects[i].value).append(",")
                }
            }
        }
        // Each value was appended with a trailing comma, and the final one is stripped here. trim
        // only affects the ends of the whole joined string.
        var selectedValuesString = selectedValues.toString().trim()
        if (selectedValuesString.endsWith(",")) {
            selectedValuesString = selectedValuesString.substring(0, selectedValuesString.length - 1)
        }
        // Caste values are quoted; other values are joined as they are, without added quotes.
        return "[$selectedValuesString]"
    }

    /**
     * This is null until the first RefineSelectionsApplied, and nothing in this class sets it back
     * to null, ClearRefine included.
     */
    private var paginator: Paginator? = null
}
