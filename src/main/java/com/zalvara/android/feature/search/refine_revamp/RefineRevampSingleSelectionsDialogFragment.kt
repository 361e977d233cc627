/*
 * Shows one facet group's options in a dialog where a single tick ends the choice. It also holds
 * FacetOptionsAdapter, which both option pages use. The group comes from the shared
 * RefineReducer's current event, which must be a SingleSelectionNavigation, and the
 * fragment-scoped RefineSelectionViewModel is loaded with its options. The adapter draws each
 * option as a checkbox from that view model's current value. Ticking any row sends the whole
 * option list, with only that option marked, to the reducer and then dismisses the dialog.
 */
package com.zalvara.android.feature.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefineSubValueBinding
import app.refine.selection.FilterSelection
import app.refine.selection.RefineSelectionViewModel
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import di.InjectionComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import refine.mvi.RefineAction
import refine.mvi.RefineEffect
import refine.mvi.RefineReducer

/**
 * A facet group's options, one of them picked (in no file but its members-injector): the group the shared
 * RefineReducer last navigated to; a pick is handed back to the refine page (ApplySelections) and closes the dialog.
 */
class RefineRevampSingleSelectionsDialogFragment : DialogFragment() {

    lateinit var filterViewModelProvider: Provider<RefineReducer>
    lateinit var sortViewModelProvider: Provider<RefineSelectionViewModel>

    private val filterViewModel: RefineReducer by activityViewModels { factoryOf { filterViewModelProvider.get() } }
    /**
     * The view model is fragment scoped, so the options loaded below belong to this dialog alone.
     */
    private val sortViewModel: RefineSelectionViewModel by viewModels { factoryOf { sortViewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated first reaches the view model providers.
        InjectionComponentProvider.getInstance().injectSingleSelectionsDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_refine_revamp_selections, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the reducer's latest event is a SingleSelectionNavigation, so the dialog
        // must be shown only in answer to that effect.
        val group = (filterViewModel.getEvents().value as RefineEffect.SingleSelectionNavigation).facets
        // The tick's Boolean is ignored, so even unticking a row picks it. Each option is copied
        // with selected set to "Y" if it equals the tapped facet and "N" otherwise. For example,
        // options A, B and C with B tapped give N, Y, N.
        val options = FacetOptionsAdapter(sortViewModel) { facet, _ ->
            filterViewModel.add(RefineAction.ApplySelections(group.second.map { it.copy(selected = if (it == facet) "Y" else "N") }, group.first))
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.rv_refine_selections).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = options
        }
        // The shared layout's Done button is hidden because a tick applies the choice by itself.
        view.findViewById<Button>(R.id.btn_refine_done).isVisible = false
        viewLifecycleOwner.lifecycleScope.launch { sortViewModel.observeFacets().collect { options.notifyDataSetChanged() } }
        // Unlike the multi selection page, this asks for no All option. Options load only on a
        // fresh view, so a recreated dialog keeps its view model's list.
        if (savedInstanceState == null) sortViewModel.add(FilterSelection.LoadSelections(group.second, showAllOption = false))
    }
}

/** The options of a group as RefineSelectionViewModel holds them, one ticked row each (RefineSubValueBinding). */
internal class FacetOptionsAdapter(
    private val selections: RefineSelectionViewModel,
    private val onTick: (Facet, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A getter, so each call reads the view model's current list. The adapter keeps no copy and
     * relies on its owner's collector to call notifyDataSetChanged.
     */
    private val facets get() = selections.observeFacets().value

    override fun getItemCount() = facets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = RefineSubValueBinding.inflate(LayoutInflater.from(parent.context).inflate(R.layout.list_item_delegate_refine_sub_value, parent, false))
        // The binding is kept in the item view's tag so onBindViewHolder can reach it.
        return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val facet = facets[position]
        val row = holder.itemView.tag as RefineSubValueBinding
        // The old listener is cleared before isChecked is set. Otherwise, setting the state on a
        // recycled row would report a tick for the facet that row showed before.
        row.checkBox.setOnCheckedChangeListener(null)
        row.checkBox.isChecked = facet.isSelected
        row.checkBox.text = facet.displayValue
        // Attached after the state is set, so only the member's own taps reach onTick.
        row.checkBox.setOnCheckedChangeListener { _, ticked -> onTick(facet, ticked) }
    }
}
