/*
 * Binds three dropdowns (religion, mother tongue and country) to Page1PrefillViewModel through one
 * generic bind. bind takes accessors for value, error, options and visibility, so each field's own
 * state type can be read. Picks go in as FormEvent.ValueChanged events, and the view model's state
 * sets the title and the continue button. Continue sends FormEvent.Reset, and a FormAction.Retry
 * event replaces this page with page 1_4. FormEvent.Submit is sent once at the end of each
 * onViewCreated.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.privacy.Selection
import app.registration.form.FormAction
import app.registration.form.FormEvent
import app.registration.form.Page1PrefillViewModel
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment.RegistrationPage1_4Fragment
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Religion, mother tongue and country of residence, picked from the lookup lists; each field shows
 * once the one before it is filled. Its continue leads to the account page.
 */
class RegistrationPage1_3Fragment : Fragment() {

    lateinit var viewModelProvider: Provider<Page1PrefillViewModel>

    lateinit var viewModel: Page1PrefillViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_page1_3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage1_3Fragment(this)
        viewModel = viewModelProvider.get()
        val title = view.findViewById<TextView>(R.id.tv_reg_page1_3_title)
        val continueButton = view.findViewById<Button>(R.id.btn_continue)
        // Religion's visible accessor is the constant true, so religion is always shown; the other
        // two follow their state's visible flag.
        bind(view, R.id.til_religion, R.id.actv_religion, viewModel.religionStateFlow,
            { it.value }, { it.error }, { it.options }, { true }) { viewModel.onAction(FormEvent.ValueChangedReligion(it)) }
        bind(view, R.id.til_mother_tongue, R.id.actv_mother_tongue, viewModel.motherTongueStateFlow,
            { it.value }, { it.error }, { it.options }, { it.visible }) { viewModel.onAction(FormEvent.ValueChangedMotherTongue(it)) }
        bind(view, R.id.til_country, R.id.actv_country, viewModel.countryStateFlow,
            { it.value }, { it.error }, { it.options }, { it.visible }) { viewModel.onAction(FormEvent.ValueChangedCountry(it)) }
        // Continue sends Reset; any move to the next page comes back only through events.
        continueButton.setOnClickListener { viewModel.onAction(FormEvent.Reset) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                state.religionGenderLabel?.let { title.text = it }
                continueButton.visibility = if (state.continueButton.visible) View.VISIBLE else View.GONE
                continueButton.isEnabled = state.continueButton.enable
            }
        }
        // A valid page (Retry) goes on to the account page; an invalid one (Dismiss) stays, its fields showing their errors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event == FormAction.Retry) {
                    // addToBackStack lets back return to this page.
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.registration_container, RegistrationPage1_4Fragment())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        // Sent after the collectors are launched, and again each time the view is recreated.
        viewModel.onAction(FormEvent.Submit)
    }

    /**
     * F is the field's state type; the lambdas pull out what the dropdown needs, so one method
     * serves fields of different types.
     */
    private fun <F> bind(
        root: View, layoutId: Int, fieldId: Int, field: StateFlow<F>,
        value: (F) -> String?, error: (F) -> String?, options: (F) -> List<Selection>?, visible: (F) -> Boolean,
        onPicked: (String?) -> Unit
    ) {
        val layout = root.findViewById<TextInputLayout>(layoutId)
        val dropdown = root.findViewById<AutoCompleteTextView>(fieldId)
        // Reads the options from the flow's current value at click time, which is the list the
        // adapter was last built from once the collector has run. Unlike page 1_1, a null option
        // value is still passed to onPicked.
        dropdown.setOnItemClickListener { _, _, position, _ -> onPicked(options(field.value)?.getOrNull(position)?.value) }
        viewLifecycleOwner.lifecycleScope.launch {
            field.collect { state ->
                val choices = options(state).orEmpty()
                dropdown.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, choices.map { it.displayValue }))
                // The match is exact and case-sensitive. For example, options [("IN", "India")]
                // with value "IN" show "India", but value "in" shows "in".
                dropdown.setText(choices.firstOrNull { it.value == value(state) }?.displayValue ?: value(state).orEmpty(), false)
                layout.error = error(state)
                // GONE collapses a hidden field's space.
                layout.visibility = if (visible(state)) View.VISIBLE else View.GONE
            }
        }
    }
}
