/*
 * Drives the top refine page. On first creation it asks the fragment-scoped RefineViewModel to
 * load the groups for the search key, event reference and profile type taken from the arguments.
 * It renders each emitted state into a list of group rows. UI events from that view model become
 * actions on the activity-shared RefineReducer, which opens the option pages. When those pages
 * send their selections, the reducer's ApplyRefineSelections effect comes back here and is passed
 * on to the view model. The facets field holds the last rendered map, which both the row adapter
 * and ConfirmSelection read.
 */
package com.zalvara.android.feature.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefineRevampScreenBinding
import app.databinding.RefineScreenDelegateBinding
import app.refine.viewmodel.RefineAction
import app.refine.viewmodel.RefineState
import app.refine.viewmodel.RefineUiEvent
import app.refine.viewmodel.RefineViewModel
import app.swipe.gate.SwipeExperimentGate
import app.tracking6.SwipeTracker
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import di.InjectionComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import refine.mvi.RefineEffect
import refine.mvi.RefineReducer

/**
 * The refine page (in no file but its members-injector and binding, RefineRevampScreenBinding over
 * fragment_refine_revamp_screen): the facet groups that RefineViewModel loads for the listing's search key, one row
 * each with its selection (a row's tap opens its options through the shared RefineReducer), and Submit, which applies
 * the refine. The options a page applies (the reducer's ApplyRefineSelections) are sent, and the answered facets shown.
 */
class RefineRevampScreenFragment : Fragment() {

    lateinit var experimentBucket: ExperimentBucket
    lateinit var preferenceHelper: IPreferenceHelper
    lateinit var filterViewModelProvider: Provider<RefineReducer>
    lateinit var experimentGate: SwipeExperimentGate
    lateinit var analytics: SwipeTracker
    lateinit var experimentBucketProvider: Provider<ExperimentBucket>
    /**
     * rangeViewModel reads this provider lazily, so it must be injected before onCreate first uses
     * that delegate.
     */
    lateinit var rangeViewModelProvider: Provider<RefineViewModel>

    /**
     * Assigned anew in each onCreateView. render and show write to it, so they run only while a
     * view exists, which the view lifecycle scope in onViewCreated ensures.
     */
    lateinit var binding: RefineRevampScreenBinding

    private val filterViewModel: RefineReducer by activityViewModels { factoryOf { filterViewModelProvider.get() } }
    private val rangeViewModel: RefineViewModel by viewModels { factoryOf { rangeViewModelProvider.get() } }

    /**
     * Throws if profile_type is missing or is not a ProfileTypeConstants name. The activity's
     * createIntent writes it as the enum name and passes its extras here as the arguments.
     */
    private val profileType by lazy { ProfileTypeConstants.valueOf(requireArguments().getString("profile_type")!!) }
    /**
     * A missing search key or event reference becomes an empty string.
     */
    private val searchKey by lazy { requireArguments().getString("search_key").orEmpty() }
    private val eventRef by lazy { requireArguments().getString("evt_ref").orEmpty() }

    /**
     * Starts empty, so the list shows no rows until the first loaded state arrives. Row order
     * follows the map's iteration order.
     */
    private var facets: Map<String, List<Facet>> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().injectScreenFragment(this)
        // Loading happens only on first creation: a recreated fragment gets the same
        // RefineViewModel back with its state, so no second load is sent.
        if (savedInstanceState == null) rangeViewModel.add(RefineAction.GetRefine(eventRef, searchKey, profileType))
        // This collector runs in the fragment's lifecycleScope rather than the view's. Selections
        // sent back by an options page are therefore still passed on while this page's view is
        // destroyed beneath it on the back stack.
        lifecycleScope.launch { filterViewModel.getEffects().collect(::onRefineEffect) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefineRevampScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = groups
        // ApplyRefine carries only the profile type.
        binding.submitButton.setOnClickListener { rangeViewModel.add(RefineAction.ApplyRefine(profileType)) }
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { rangeViewModel.state.collect(::render) }
            launch { rangeViewModel.getEffects().collect(::onUiEvent) }
        }
    }

    private fun render(state: RefineState) {
        // The loading bar shows only for a Loading state whose isLoading is true. Every other
        // state hides it, so the branches below need not reset it.
        binding.loadingBar.isVisible = state is RefineState.Loading && state.isLoading
        when (state) {
            is RefineState.RefineLoaded -> show(state.facets, state.shouldShowSwitcher)
            is RefineState.RefineReloaded -> {
                show(state.facets, state.shouldShowSwitcher)
                // The answered paginator is the refined listing's: kept for Submit (ApplyRefine).
                rangeViewModel.add(RefineAction.RefineSelectionsApplied(profileType, state.facets, state.paginator))
            }
            is RefineState.RefineError -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            is RefineState.Loading -> {}
        }
    }

    private fun show(facets: Map<String, List<Facet>>, showSwitcher: Boolean) {
        // The map is stored before notifying because the adapter reads this field for both its
        // count and its rows.
        this.facets = facets
        // The footer is shown only when the state asks for the switcher.
        binding.footerLayout.isVisible = showSwitcher
        groups.notifyDataSetChanged()
    }

    private fun onUiEvent(event: RefineUiEvent) {
        when (event) {
            is RefineUiEvent.OpenMultiSelection -> filterViewModel.add(refine.mvi.RefineAction.NavigateMultiSelection(event.facets))
            is RefineUiEvent.OpenSingleSelection -> filterViewModel.add(refine.mvi.RefineAction.NavigateSingleSelection(event.facets))
            // Sends the groups currently shown, as a list of key and option pairs.
            RefineUiEvent.ConfirmSelection -> filterViewModel.add(refine.mvi.RefineAction.Apply(facets.toList()))
            RefineUiEvent.CancelSelection -> filterViewModel.add(refine.mvi.RefineAction.Dismiss)
            // Ignored on this page.
            RefineUiEvent.DismissSelection -> {}
        }
    }

    private fun onRefineEffect(effect: RefineEffect) {
        // Only ApplyRefineSelections is handled here; navigation and finishing are handled by the
        // activity. The facet key and options from the options page are joined with this page's
        // search key, event reference and profile type.
        if (effect is RefineEffect.ApplyRefineSelections) rangeViewModel.add(
            RefineAction.ApplyRefineSelections(searchKey, eventRef, effect.facetKey, effect.refinedOptions, profileType)
        )
    }

    /** A group's row: its title and what is selected in it (RefineScreenDelegateBinding over list_item_refine_screen_delegate). */
    private val groups = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each map entry is one row.
        override fun getItemCount() = facets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row binding is kept in the item view's tag, so onBindViewHolder can reach it
            // without a custom holder class.
            val row = RefineScreenDelegateBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_refine_screen_delegate, parent, false))
            return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The map is converted to a list on every bind so it can be indexed. With n groups,
            // each bind therefore costs O(n).
            val group = facets.toList()[position]
            val row = holder.itemView.tag as RefineScreenDelegateBinding
            // The title comes from the group's first option, so a group with an empty option list
            // throws.
            row.titleText.text = group.second.first().groupTitle
            val selected = group.second.filter { it.isSelected }.map { it.displayValue }
            // The selected values are joined with the default separator ", ", and the row reads
            // All when none is selected. For example, options A (selected), B and C (selected)
            // give "A, C".
            row.subtitleText.text = selected.joinToString().ifEmpty { "All" }
            // The tap passes the whole group pair to the view model. In this class, options pages
            // are opened only from onUiEvent.
            row.rootLayout.setOnClickListener { rangeViewModel.add(RefineAction.SelectRefineFacet(group)) }
        }
    }
}
