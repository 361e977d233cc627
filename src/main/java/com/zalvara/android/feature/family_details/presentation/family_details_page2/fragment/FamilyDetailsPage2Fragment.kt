/*
 * Drives family details page 2 from FamilyDetailsViewModel. Picker choices, chip and status taps,
 * and header buttons go in as events through handleAction. Initialized states are drawn onto the
 * four financial status rows, the two living-with-family chips, the three place pickers and the
 * submit button. NavigateBack puts page 1 back in this container with the same referrer.
 * NavigateNext, ShowLoading and Dismiss finish the activity, and Error shows a toast. Each place
 * picker keeps its own option list, captured by bindPlace, so a tapped display value can be turned
 * back into its Selection. The view model must be fetched before the pickers are bound, and Viewed
 * is sent last.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.holders.FamilyDetailsPage1Factory
import app.databinding.LocationPreferenceBinding
import app.databinding.ProfileFieldBinding
import app.di5.InjectorHolder
import app.financialstatus.AspiringFinancialStatus
import app.financialstatus.EliteFinancialStatus
import app.financialstatus.FinancialStatus
import app.financialstatus.HighFinancialStatus
import app.financialstatus.MiddleFinancialStatus
import app.form.fields.PlaceField
import app.privacy.Selection
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState
import familydetails.state.FamilyDetailsEffect
import familydetails.state.FamilyDetailsEvent
import familydetails.state.FamilyDetailsState
import familydetails.state.FamilyDetailsViewModel
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Family details page 2, after page 1: the family's financial status, whether the member lives with the family and
 * the family's country, state and city. Continue saves them and closes the screen, as do Skip and the close icon;
 * the back arrow returns to page 1.
 */
class FamilyDetailsPage2Fragment : Fragment() {

    /**
     * Set by injectPage2Fragment in onViewCreated before it is read; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var viewModelProvider: Provider<FamilyDetailsViewModel>

    private lateinit var viewModel: FamilyDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_family_details_page2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectPage2Fragment(this)
        viewModel = viewModelProvider.get()
        val source = arguments?.getSerializable("source") as? FamilyDetailsReferrer ?: FamilyDetailsReferrer.PostRegScreen
        // The layout must be a data binding layout of this type; otherwise bind returns null and
        // the !! throws.
        val binding = DataBindingUtil.bind<LocationPreferenceBinding>(view)!!
        // The binding names its views for another form: profession, religion and city stand for
        // country, state and city.
        val country = bindPlace(binding.professionLayout, binding.professionInput) { FamilyDetailsEvent.ValueChangedForCountry(it) }
        val state = bindPlace(binding.religionLayout, binding.religionInput) { FamilyDetailsEvent.ValueChangedForState(it) }
        val city = bindPlace(binding.cityLayout, binding.cityInput) { FamilyDetailsEvent.ValueChangedForCity(it) }
        // The callback passes the tapped FinancialStatus on to the view model unchanged.
        binding.setOnItemClick { _, status -> viewModel.handleAction(FamilyDetailsEvent.ValueChangedFinancialStatus(status)) }
        // The two chips send true and false for the same status; the state later ticks exactly the
        // chip that matches.
        binding.secondChip.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.ValueChangedAlneVikStatus(true)) }
        binding.firstChip.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.ValueChangedAlneVikStatus(false)) }
        // Each of these four views sends one fixed event; what follows comes back as an effect
        // handled below.
        binding.submitCta.binding.primaryButton.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.ReloadClicked) }
        binding.closeIcon.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.ContinueClicked) }
        binding.backIcon.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.BackClicked) }
        binding.headerLayout.setOnClickListener { viewModel.handleAction(FamilyDetailsEvent.RetryClicked) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { s ->
                if (s !is FamilyDetailsState.Initialized) return@collect
                binding.titleText.text = s.header?.value
                binding.setLocationQuery(s.financialStatusHeader)
                binding.setProfessionQuery(s.alneVikHeader)
                binding.setSubtitle(s.alneVikSubHeader)
                binding.setReligionQuery(s.nativePlaceDesc)
                // A null status list is treated as empty, so every row below gets a null status:
                // no label and no tick.
                val options = s.financialAffluence.orEmpty()
                // Each tier is handed to its own binding variable. When a tier appears more than
                // once, only its first entry is used, and a missing tier gives null.
                binding.setLocationFilter(options.filterIsInstance<EliteFinancialStatus>().firstOrNull())
                binding.setAgeRange(options.filterIsInstance<HighFinancialStatus>().firstOrNull())
                binding.setFilterState(options.filterIsInstance<MiddleFinancialStatus>().firstOrNull())
                binding.setSortOption(options.filterIsInstance<AspiringFinancialStatus>().firstOrNull())
                // Rows are matched by status id, not by list position. For example, with options
                // of ids 4, 1, 3, secondSlider shows id 1, thirdSlider shows nothing (no id 2),
                // fourthSlider shows id 3 and firstSlider shows id 4.
                listOf(binding.secondSlider to 1, binding.thirdSlider to 2, binding.fourthSlider to 3, binding.firstSlider to 4)
                    .forEach { (row, id) -> showStatus(row, options.firstOrNull { it.id == id }, s.financialStatus) }
                // A null status unticks both chips; the state, not the click, decides which chip
                // is checked.
                binding.secondChip.isChecked = s.alneVikStatus == true
                binding.firstChip.isChecked = s.alneVikStatus == false
                country(s.country)
                state(s.states)
                city(s.cities)
                binding.setSearchQuery(s.continueButton?.text)
                binding.setEnabled(s.continueButton?.enable == true)
                // Any state other than LOADING, null included, puts the button back to idle.
                if (s.continueButton?.state == ProgressButtonState.LOADING) binding.submitCta.loading() else binding.submitCta.idle()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEffects().collect { effect ->
                when (effect) {
                    // Page 1 replaces this fragment in the same container, by this fragment's id,
                    // with the referrer page 2 was given.
                    FamilyDetailsEffect.NavigateBack -> parentFragmentManager.beginTransaction()
                        .replace(id, FamilyDetailsPage1Factory().create(source)).commit()
                    // All three effects end the screen the same way, by finishing the activity.
                    FamilyDetailsEffect.NavigateNext, FamilyDetailsEffect.ShowLoading, FamilyDetailsEffect.Dismiss -> requireActivity().finish()
                    is FamilyDetailsEffect.Error -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Sent once both collectors are launched, so the states and effects it triggers have a
        // collector.
        viewModel.handleAction(FamilyDetailsEvent.Viewed(source))
    }

    /** One financial status row: its name beside the radio, ticked when it is the family's status. */
    private fun showStatus(row: ProfileFieldBinding, status: FinancialStatus?, selected: FinancialStatus?) {
        // A null status leaves the label empty.
        row.setLabel(status?.name)
        // Ticked only when both statuses exist and their ids match. A null selected status, or a
        // missing row status, always unticks the radio.
        row.root.findViewById<RadioButton>(R.id.rb_financial_status).isChecked = status != null && status.id == selected?.id
    }

    /** Wires one place picker to the view model and returns what draws its options and value (hidden while absent). */
    private fun bindPlace(layout: TextInputLayout, input: AutoCompleteTextView, changed: (Selection) -> FamilyDetailsEvent): (PlaceField?) -> Unit {
        // Replaced on every non-null draw, so a tap is always matched against the list the user
        // currently sees.
        var options = emptyList<Selection>()
        input.setOnItemClickListener { _, _, position, _ ->
            val picked = input.adapter.getItem(position)
            // Matches by display value: with duplicate display values the first option wins, and a
            // value not in the list sends no event.
            options.firstOrNull { it.displayValue == picked }?.let { viewModel.handleAction(changed(it)) }
        }
        return { field ->
            layout.visibility = if (field?.isVisible == true) View.VISIBLE else View.GONE
            if (field != null) {
                // Options, hint, enabled state, adapter and text are only updated for a non-null
                // field; a hidden null field keeps its old ones.
                options = field.options
                layout.hint = field.label
                layout.isEnabled = field.isEnabled
                input.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, options.map { it.displayValue }))
                // A value whose value is "placeHolder", or a null value, leaves the box empty
                // instead of showing it. False sets the text without filtering the list.
                input.setText(field.value?.takeIf { it.value != "placeHolder" }?.displayValue, false)
            }
        }
    }
}
