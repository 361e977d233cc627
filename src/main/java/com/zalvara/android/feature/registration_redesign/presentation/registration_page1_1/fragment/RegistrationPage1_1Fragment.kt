/*
 * Binds two dropdowns, profile-for and gender, to a ProfileForViewModel. Picks go in as
 * FieldChange actions, and each field's state flow comes back as the adapter, the shown label and
 * the error. A StepAction.Primary event replaces this page with page 1_2 on the back stack. The
 * view model must be taken from its provider after injection, and every collector runs in the
 * view's lifecycle scope, so all of them stop when the view is destroyed.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.privacy.Selection
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlinx.coroutines.launch
import profilefor.FieldChange
import profilefor.ProfileForViewModel
import profilefor.StepAction
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment

/**
 * "Create profile for": whom the profile is for and, where that does not tell it, the gender.
 * Once both are known the page checks them, saves them to the registration input and goes on to
 * page 1_2; after that a continue button shows.
 */
class RegistrationPage1_1Fragment : Fragment() {

    lateinit var experimentProvider: Provider<ProfileForViewModel>

    lateinit var experimentBucketProvider: Provider<ExperimentBucket>

    /**
     * Set in onViewCreated before any listener is attached, and every listener and collector below
     * reads it.
     */
    lateinit var viewModel: ProfileForViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_page1_1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // experimentProvider is lateinit, so the get() on the next line throws if the field has
        // not been set by this point.
        InjectorHolder.injector.injectRegistrationPage1_1Fragment(this)
        viewModel = experimentProvider.get()
        val profileForLayout = view.findViewById<TextInputLayout>(R.id.til_profile_for)
        val profileFor = view.findViewById<AutoCompleteTextView>(R.id.actv_profile_for)
        val genderLayout = view.findViewById<TextInputLayout>(R.id.til_gender)
        val gender = view.findViewById<AutoCompleteTextView>(R.id.actv_gender)
        val continueButton = view.findViewById<Button>(R.id.btn_continue)

        // position is the index in the adapter that labels builds from the same options list, in
        // the same order, so getOrNull(position) maps the clicked label back to its option. For
        // example, with options [Self, Son] a click on position 1 sends Son's value. Null options,
        // an out-of-range index or a null value sends nothing.
        profileFor.setOnItemClickListener { _, _, position, _ ->
            viewModel.getProfileForState().value.options?.getOrNull(position)
                ?.value?.let { viewModel.onAction(FieldChange.ValueChangedProfileFor(it)) }
        }
        gender.setOnItemClickListener { _, _, position, _ ->
            viewModel.getGenderState().value.options?.getOrNull(position)
                ?.value?.let { viewModel.onAction(FieldChange.ValueChangedGender(it)) }
        }
        // Continue only sends FieldChange.Cleared; the page moves on only when a
        // StepAction.Primary event arrives on events.
        continueButton.setOnClickListener { viewModel.onAction(FieldChange.Cleared) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProfileForState().collect { field ->
                profileFor.setAdapter(labels(field.options))
                // filter false sets the text without the dropdown filtering or opening, as it
                // would for typed input.
                profileFor.setText(labelOf(field.options, field.value), false)
                // A null error clears the layout's error.
                profileForLayout.error = field.error
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getGenderState().collect { field ->
                gender.setAdapter(labels(field.options))
                gender.setText(labelOf(field.options, field.value), false)
                genderLayout.error = field.error
                // GONE collapses the gender field's space when it is hidden.
                genderLayout.visibility = if (field.visible) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                // The next page is name and date of birth (page 1_2).
                if (event == StepAction.Primary) {
                    // addToBackStack lets back return to this page. The new page goes into
                    // registration_container, which must exist in the host's layout.
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.registration_container, RegistrationPage1_2Fragment())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                continueButton.visibility = if (state.continueButton.visible) View.VISIBLE else View.GONE
                continueButton.isEnabled = state.continueButton.enable
            }
        }
    }

    /**
     * Null options give an empty adapter; only the display values are shown, in option order.
     */
    private fun labels(options: List<Selection>?) =
        ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options.orEmpty().map { it.displayValue })

    /**
     * Matches ignoring case and shows the first matching option's displayValue. For example,
     * option ("male", "Male") with value "MALE" shows "Male". With no match the raw value is
     * shown, and a null value shows "".
     */
    private fun labelOf(options: List<Selection>?, value: String?): String =
        options?.firstOrNull { it.value.equals(value, ignoreCase = true) }?.displayValue ?: value.orEmpty()
}
