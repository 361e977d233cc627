/*
 * Turns the selected residency keys into display text and pushes it to the view. A null or empty
 * selection, or keys the repo cannot match, show "Doesn't matter". Otherwise the matched display
 * values are joined.
 */
package search.residency

import app.advancedsearch.AdvancedSearchRepo
import app.search3.FilterKeys

class ResidencyPresenter(
    private val residencyView: ResidencyView,
    private val advancedSearchRepo: AdvancedSearchRepo,
) {
    private var selectedResidency: String = ""


    fun onResidencyListChanged(residencyList: List<String>?) {
        selectedResidency = if (residencyList.isNullOrEmpty()) {
            "Doesn't matter"
        } else {
            val result = advancedSearchRepo.getDisplayValueList(
                FilterKeys.residencyStatusKey,
                residencyList,
            )
            if (result.isEmpty()) {
                "Doesn't matter"
            } else {
                // joinToString uses ", " as the separator, so values A and B become "A, B".
                result.joinToString { it.display_value.toString() }
            }
        }
        residencyView.showResidency(selectedResidency)
    }

    companion object
}
