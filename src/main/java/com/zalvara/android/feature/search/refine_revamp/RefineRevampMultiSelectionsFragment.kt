/*
 * Shows one facet group's options as a checkbox list where the member can tick several before
 * pressing Done. The group comes from the current event of the activity-scoped RefineReducer,
 * which must be a MultiSelectionNavigation when the view is created. The options live in a
 * fragment-scoped RefineSelectionViewModel, and each tick updates it through SelectMultiSelection
 * or UnselectMultiSelection. Done sends that view model's current facets, with the group key, back
 * to the reducer and pops this page off the back stack.
 */
package com.zalvara.android.feature.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refine.selection.FilterSelection
import app.refine.selection.RefineSelectionViewModel
import com.gujaratishaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.InjectionComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import refine.mvi.RefineAction
import refine.mvi.RefineEffect
import refine.mvi.RefineReducer

/**
 * A facet group's options, any number of them ticked (in no file but its members-injector): the group is the one the
 * shared RefineReducer last navigated to; RefineSelectionViewModel holds the options with "All" first, and Done hands
 * the ticked ones back to the refine page (the reducer's ApplySelections).
 */
class RefineRevampMultiSelectionsFragment : Fragment() {

    lateinit var experimentBucket: ExperimentBucket
    lateinit var filterViewModelProvider: Provider<RefineReducer>
    lateinit var sortViewModelProvider: Provider<RefineSelectionViewModel>

    /**
     * activityViewModels shares one reducer with the activity and the other refine pages. The
     * factory is used only if no reducer exists yet.
     */
    private val filterViewModel: RefineReducer by activityViewModels { factoryOf { filterViewModelProvider.get() } }
    /**
     * The view model is fragment scoped, so each instance of this page keeps its own selection
     * state, and that state survives recreation.
     */
    private val sortViewModel: RefineSelectionViewModel by viewModels { factoryOf { sortViewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated first reads the view model delegates, which need the
        // providers to be set.
        InjectionComponentProvider.getInstance().injectMultiSelectionsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_refine_revamp_selections, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the reducer's latest event has any other type, so this page must open
        // only right after a MultiSelectionNavigation. The group's first part is sent as the key
        // and its second part is the option list.
        val group = (filterViewModel.getEvents().value as RefineEffect.MultiSelectionNavigation).facets
        // Ticks change only the local view model. The reducer hears of them only when Done is
        // pressed.
        val options = FacetOptionsAdapter(sortViewModel) { facet, ticked ->
            sortViewModel.add(if (ticked) FilterSelection.SelectMultiSelection(facet.displayValue) else FilterSelection.UnselectMultiSelection(facet.displayValue))
        }
        view.findViewById<RecyclerView>(R.id.rv_refine_selections).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = options
        }
        view.findViewById<Button>(R.id.btn_refine_done).setOnClickListener {
            // Sends the view model's list as it stands at the moment of the tap, including any All
            // row it holds.
            filterViewModel.add(RefineAction.ApplySelections(sortViewModel.observeFacets().value, group.first))
            parentFragmentManager.popBackStack()
        }
        // Every emission redraws the whole list, because the adapter reads the view model's
        // current value on each bind.
        viewLifecycleOwner.lifecycleScope.launch { sortViewModel.observeFacets().collect { options.notifyDataSetChanged() } }
        // Options load only on a fresh view, so ticks made before a recreation survive in the
        // retained view model.
        if (savedInstanceState == null) sortViewModel.add(FilterSelection.LoadSelections(group.second, showAllOption = true))
    }
}
