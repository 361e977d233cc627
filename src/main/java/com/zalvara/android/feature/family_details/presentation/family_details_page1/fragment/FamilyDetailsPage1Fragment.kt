/*
 * Drives family details page 1 from FamilyDetailsViewModel: clicks and picker choices go to the
 * view model as events through handleAction. Its Initialized states are drawn onto four pickers
 * and the submission button, and its effects decide navigation. Success or Empty swaps in the
 * fragment from FamilyDetailsFragmentFactory, Loading finishes the activity, and Error shows a
 * toast. The view model must be injected and fetched before the pickers are bound, because their
 * click listeners call it. The Viewed event is sent last, once both collectors are running.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FamilyDetailsFormBinding
import app.di5.InjectorHolder
import app.form.fields.SelectionField
import app.inject.models.FamilyDetailsFragmentFactory
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import familydetails.presentation.FamilyDetailsEvent
import familydetails.presentation.FamilyDetailsResult
import familydetails.presentation.FamilyDetailsUiState
import familydetails.presentation.FamilyDetailsViewModel
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Family details page 1: the father's and mother's professions and the numbers of brothers and sisters, picked from
 * the view model's lists. Continue saves them and Skip goes on, both to page 2; the back arrow closes the screen.
 */
class FamilyDetailsPage1Fragment : Fragment() {

    /**
     * Filled by injectPage1Fragment at the start of onViewCreated; reading it earlier throws
     * because it is lateinit.
     */
    internal lateinit var viewModelProvider: Provider<FamilyDetailsViewModel>

    private lateinit var viewModel: FamilyDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_family_details_page1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectPage1Fragment(this)
        viewModel = viewModelProvider.get()
        val source = arguments?.getSerializable("source") as? FamilyDetailsReferrer ?: FamilyDetailsReferrer.PostRegScreen
        // The layout must be a data binding layout of this type; otherwise bind returns null and
        // the !! throws.
        val binding = DataBindingUtil.bind<FamilyDetailsFormBinding>(view)!!
        // The binding's base names its views for another form: city/state/country/religion are father/mother/brothers/sisters.
        val father = bindField(binding.cityInput) { FamilyDetailsEvent.ValueChangedFatherDetails(it) }
        val mother = bindField(binding.stateInput) { FamilyDetailsEvent.ValueChangedMotherDetails(it) }
        val brothers = bindField(binding.countryInput) { FamilyDetailsEvent.ValueChangedNoOfBrother(it) }
        val sisters = bindField(binding.religionInput) { FamilyDetailsEvent.ValueChangedNoOfSister(it) }
        // Each of these three views sends one fixed event and nothing else; the view model decides
        // what that event does.
        binding.submissionCta.binding.primaryButton.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.Reset) }
        binding.rootLayout.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.Resumed) }
        binding.closeIcon.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.Opened) }
        // Collected on the view's lifecycle, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is FamilyDetailsUiState.Initialized) {
                    binding.titleText.text = state.header?.value
                    father(state.fatherDetails)
                    mother(state.motherDetails)
                    brothers(state.noOfBrothers)
                    sisters(state.noOfSisters)
                    // A null continueButton counts as not enabled.
                    binding.setLoading(state.continueButton?.enable == true)
                    // Any state other than LOADING, null included, puts the button back to idle.
                    if (state.continueButton?.state == ProgressButtonState.LOADING) binding.submissionCta.loading()
                    else binding.submissionCta.idle()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEffects().collect { result ->
                when (result) {
                    // The next fragment replaces this one in the same container, by this
                    // fragment's id, and gets the same referrer.
                    FamilyDetailsResult.Success, FamilyDetailsResult.Empty -> parentFragmentManager.beginTransaction()
                        .replace(id, FamilyDetailsFragmentFactory().createFragment(source)).commit()
                    FamilyDetailsResult.Loading -> requireActivity().finish()
                    is FamilyDetailsResult.Error -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Sent after both collectors are launched, so the states and effects it triggers have a
        // collector.
        viewModel.handleAction(FamilyDetailsEvent.Viewed(source))
    }

    /** Wires one picker to the view model and returns what draws its options and value. */
    private fun bindField(input: AutoCompleteTextView, changed: (String) -> FamilyDetailsEvent): (SelectionField?) -> Unit {
        // Sends the text of the tapped item, so the event carries the option's display value, not
        // an id.
        input.setOnItemClickListener { _, _, position, _ -> viewModel.handleAction(changed(input.adapter.getItem(position).toString())) }
        // The returned drawer is called on every Initialized state. A null field leaves the picker
        // untouched, so its old options and text stay.
        return { field ->
            if (field != null) {
                // A fresh adapter each time, so the list always matches the field's current
                // options, in their order.
                input.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, field.options.map { it.displayValue }))
                // Passing false as the filter argument sets the text without filtering the list or
                // opening the dropdown.
                input.setText(field.value, false)
            }
        }
    }
}
