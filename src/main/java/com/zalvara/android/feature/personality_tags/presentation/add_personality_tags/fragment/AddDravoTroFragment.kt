/*
 * Drives the hobby picker from a view model. After injection, the recycler shows a header item
 * followed by one item per category, rebuilt from each emitted state, while clicks and back are
 * turned into HobbiesAction calls. A second collector handles one-off effects, either showing an
 * error toast or finishing the activity. Both collectors are launched before the Fetch action for
 * the page's source is sent.
 */
package com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HobbiesCtaBinding
import app.di5.InjectorHolder
import app.hobbies.HobbiesEditParams
import app.hobbies.ui.createHobbiesCategoryDelegate
import app.hobbies.ui.createSectionHeaderDelegate
import app.hobbies2.AddHobbiesViewModel
import app.hobbies2.HobbiesAction
import app.hobbies2.HobbiesEffect
import app.mapper3.getProfile
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel.Source
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The hobby categories as chips under the page's heading: a tick selects (up to five), Save sends the ticked
 * hobbies, Skip, close and back leave; the page closes on the view model's outcome.
 */
class AddDravoTroFragment : Fragment() {

    lateinit var viewModelProvider: Provider<AddHobbiesViewModel>

    lateinit var viewModel: AddHobbiesViewModel

    lateinit var binding: HobbiesCtaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HobbiesCtaBinding(null, inflater.inflate(R.layout.fragment_add_dravo_tro, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come first, because viewModelProvider is read on the next line.
        InjectorHolder.injector.inject(this)
        viewModel = viewModelProvider.get()
        // A missing or non-Source argument falls back to REGISTRATION, and the same value goes to
        // Fetch and into the header item.
        val source = arguments?.getSerializable("source") as? Source ?: Source.REGISTRATION
        // The selection callback's return value tells IconChipGroupView whether to keep the tick.
        // It is false only when ticking while hasEnoughHobbies is already true, and that flag is
        // read before the action is sent. For example, ticking with five chosen returns false and
        // the chip unticks, while unticking always returns true.
        val adapter = ListDelegationAdapter<List<ListItem>>(
            createSectionHeaderDelegate(),
            createHobbiesCategoryDelegate(
                onViewMore = { viewModel.handleAction(HobbiesAction.ShowAll(it)) },
                onSelectionChanged = { categoryId, hobbyId, selected ->
                    // A sixth hobby is not taken (the view model refuses it too).
                    val taken = !(selected && viewModel.currentState().hasEnoughHobbies)
                    viewModel.handleAction(HobbiesAction.SelectionChanged(categoryId, hobbyId, selected))
                    taken
                })
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Sends a list snapshot of the ids currently selected in the view model's state.
        binding.loaderCta.setOnClickListener {
            viewModel.handleAction(HobbiesAction.SaveHobbies(viewModel.currentState().selectedHobbiesIds.toList()))
        }
        binding.contentLayout.setOnClickListener { viewModel.handleAction(HobbiesAction.Refresh) }
        binding.imageRight.setOnClickListener { viewModel.handleAction(HobbiesAction.Continue) }
        // The callback is tied to the view's lifecycle, so it is removed along with the view;
        // while it is active, back sends Dismiss instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.handleAction(HobbiesAction.Dismiss) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.setLoading(state.submissionLoading)
                binding.setPosition(state.selectedHobbiesIds.size)
                // The header item always comes first, followed by one item per category; null
                // categories leave only the header.
                adapter.items = listOf<ListItem>(HobbiesEditParams(state.pronoun, source, state.isFirstTimeEdit)) +
                    state.categories.orEmpty().map { it.getProfile() }
                // The whole list is replaced on each state, so every row rebinds.
                adapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { effect ->
                when (effect) {
                    is HobbiesEffect.ErrorOccurred -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                    // Submitted reports RESULT_OK to the caller before closing.
                    HobbiesEffect.Submitted -> requireActivity().run { setResult(Activity.RESULT_OK); finish() }
                    HobbiesEffect.ShowLoading, HobbiesEffect.Closed, HobbiesEffect.Saved -> requireActivity().finish()
                    HobbiesEffect.NavigateBack, null -> Unit
                }
            }
        }
        viewModel.handleAction(HobbiesAction.Fetch(source))
    }
}
