/*
 * Exercises RefineSelectionViewModel with FacetFilterImpl, and RefineReducer, on Unconfined
 * dispatchers, so each test can read the resulting state straight after every add without waiting.
 * The selection tests send FilterSelection actions and read the selected display values or the
 * last FacetFilterEvent. The reducer test applies a refine made of one verified_profiles facet in
 * bucket B and bucket A, then once more in B with the option not chosen. It collects the effect
 * each refine emits.
 */
package app.refine.selection

import android.app.Application
import app.dispatchers.DispatcherProvider
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import refine.facet.FacetFilterImpl
import refine.mvi.RefineAction
import refine.mvi.RefineEffect
import refine.mvi.RefineReducer

/** The "All" option of a refine facet, searching its options, and whether a Blue Tick refine was applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefineSelectionRulesTest {

    private val now = Dispatchers.Unconfined
    /**
     * The same Unconfined dispatcher fills all five DispatcherProvider slots.
     */
    private val dispatchers = DispatcherProvider(now, now, now, now, now)

    /**
     * The name goes into both of the first two fields, so the display value is the name. Selection
     * uses the "N"/"Y" flag and defaults to "N".
     */
    private fun facet(name: String, selected: String = "N") = Facet(name, name, 1, selected, "Mother Tongue")

    /**
     * Gives the display values of the selected facets, in list order.
     */
    private fun RefineSelectionViewModel.chosen() = observeFacets().value.filter { it.isSelected }.map { it.displayValue }

    @Test
    fun allIsAddedAndExcludesTheOtherOptions() {
        val selections = RefineSelectionViewModel(dispatchers, FacetFilterImpl())
        // With showAllOption set, "All" is put first and is selected, because no other option is.
        selections.add(FilterSelection.LoadSelections(listOf(facet("Tamil"), facet("Hindi")), showAllOption = true))
        assertEquals(listOf("All", "Tamil", "Hindi"), selections.observeFacets().value.map { it.displayValue })
        assertEquals(listOf("All"), selections.chosen())

        // Choosing named options drops "All" from the selection.
        selections.add(FilterSelection.SelectMultiSelection("Tamil"))
        selections.add(FilterSelection.SelectMultiSelection("Hindi"))
        assertEquals(listOf("Tamil", "Hindi"), selections.chosen())

        // Once the last named option is unselected, the selection falls back to "All".
        selections.add(FilterSelection.UnselectMultiSelection("Tamil"))
        selections.add(FilterSelection.UnselectMultiSelection("Hindi"))
        assertEquals(listOf("All"), selections.chosen())

        // Choosing "All" clears the option that was already chosen.
        selections.add(FilterSelection.SelectMultiSelection("Hindi"))
        selections.add(FilterSelection.SelectMultiSelection("All"))
        assertEquals(listOf("All"), selections.chosen())
    }

    @Test
    fun searchingFiltersTheShownOptionsAndClearingRestoresThem() {
        val selections = RefineSelectionViewModel(dispatchers, FacetFilterImpl())
        selections.add(FilterSelection.LoadSelections(listOf(facet("Tamil", "Y"), facet("Telugu"), facet("Hindi")), showAllOption = false))

        // Matching ignores case: lowercase "te" finds "Telugu" but neither "Tamil" nor "Hindi".
        selections.add(FilterSelection.FilterSelections("te"))
        assertEquals(listOf("Telugu"), (selections.state.value as FacetFilterEvent.FacetsFiltered).filteredFacets.map { it.displayValue })

        // Clearing the search brings back every option and keeps the facet that was loaded with
        // "Y" selected.
        selections.add(FilterSelection.ClearSelections)
        assertEquals(listOf("Tamil", "Telugu", "Hindi"), (selections.state.value as FacetFilterEvent.FacetFilterCancelled).facets.map { it.displayValue })
        assertEquals(listOf("Tamil"), selections.chosen())
    }

    @Test
    fun blueTickIsReportedAppliedOnlyInBucketBWithItsOptionChosen() {
        // A verified_profiles facet already marked "Y".
        val blueTick = listOf("verified_profiles" to listOf(Facet("Yes", "Blue Tick Profiles", 0, "Y", "Verification Status")))
        val effects = mutableListOf<RefineEffect?>()
        // Bucket B runs first, then A, so the effects list is in the order B, A, then the unchosen
        // B case.
        for (bucket in listOf(ExperimentBucket.B, ExperimentBucket.A)) {
            val reducer = RefineReducer(dispatchers, bucket)
            reducer.add(RefineAction.Apply(blueTick))
            effects += reducer.getEvents().value
        }
        val unchosen = RefineReducer(dispatchers, ExperimentBucket.B)
        unchosen.add(RefineAction.Apply(listOf("verified_profiles" to listOf(Facet("Yes", "Blue Tick Profiles", 0, "N", "")))))
        effects += unchosen.getEvents().value
        // Only bucket B with the option chosen reports the Blue Tick refine as applied.
        assertEquals(listOf(true, false, false), effects.map { (it as RefineEffect.Applied).isBlueTickRefineApplied })
    }
}
