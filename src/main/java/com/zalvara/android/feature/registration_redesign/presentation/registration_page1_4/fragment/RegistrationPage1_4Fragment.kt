/*
 * Binds the e-mail field, the mobile country dropdown and the mobile number field to app.form2's
 * RegPage1ViewModel. Edits, focus changes and country picks are sent as FormEvents, and each
 * field's state flow comes back as errors, enabled state and visibility. The create button sends
 * Submit, and the events flow returns a ProfileResult. ProfileCreated starts
 * RegistrationPage2Activity and finishes the host activity; Message shows a toast. The e-mail and
 * mobile text are set from the flows' current values before their listeners are attached.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.form2.FormEvent
import app.form2.ProfileResult
import app.form2.RegPage1ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration.presentation.registration_page2_1.activity.RegistrationPage2Activity
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The registration's account page, opened by page 1_3's continue (FormAction.Retry): the e-mail id and the mobile
 * number; its create button sends the account request. The created member goes on to page 2.
 */
class RegistrationPage1_4Fragment : Fragment() {

    lateinit var viewModelProvider: Provider<RegPage1ViewModel>

    lateinit var viewModel: RegPage1ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_page1_4, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage1_4Fragment(this)
        viewModel = viewModelProvider.get()
        val emailLayout = view.findViewById<TextInputLayout>(R.id.til_email)
        val email = view.findViewById<EditText>(R.id.et_email)
        val countryLayout = view.findViewById<TextInputLayout>(R.id.til_mobile_country)
        val country = view.findViewById<AutoCompleteTextView>(R.id.actv_mobile_country)
        val mobileLayout = view.findViewById<TextInputLayout>(R.id.til_mobile)
        val mobile = view.findViewById<EditText>(R.id.et_mobile)
        val create = view.findViewById<Button>(R.id.btn_create_profile)
        // Set before doAfterTextChanged is attached, so filling in the fields sends no
        // InputChanged event.
        email.setText(viewModel.emailStateFlow.value.value)
        mobile.setText(viewModel.mobileNumberStateFlow.value.value)
        // Unlike page 1_2, a null Editable is sent as null rather than "".
        email.doAfterTextChanged { viewModel.onAction(FormEvent.InputChangedEmailId(it?.toString())) }
        email.setOnFocusChangeListener { _, focused -> viewModel.onAction(FormEvent.FocusChangedEmailId(email.text.toString(), focused)) }
        mobile.doAfterTextChanged { viewModel.onAction(FormEvent.InputChangedMobileNumber(it?.toString())) }
        mobile.setOnFocusChangeListener { _, focused -> viewModel.onAction(FormEvent.FocusChangedMobileNumber(mobile.text.toString(), focused)) }
        // position indexes the options list the adapter was built from, so it maps the clicked
        // label back to its option. A null value or an out-of-range index sends nothing.
        country.setOnItemClickListener { _, _, position, _ ->
            viewModel.mobileCountryStateFlow.value.options?.getOrNull(position)?.value?.let { viewModel.onAction(FormEvent.ValueChangedMobileCountry(it)) }
        }
        // No file names the campaign of the account request's experiment: an empty one takes the control bucket.
        create.setOnClickListener { viewModel.onAction(FormEvent.Submit(campaignId = "")) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emailStateFlow.collect { field ->
                emailLayout.error = field.error ?: getString(R.string.reg_email_registered).takeIf { field.alreadyRegistered }
                // When editable is false, the e-mail field is disabled.
                email.isEnabled = field.editable
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mobileCountryStateFlow.collect { field ->
                val choices = field.options.orEmpty()
                country.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, choices.map { it.displayValue }))
                // Exact, case-sensitive match of the option value; with no match the raw value is
                // shown, or "" if it is null.
                country.setText(choices.firstOrNull { it.value == field.value }?.displayValue ?: field.value.orEmpty(), false)
                countryLayout.error = field.error
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mobileNumberStateFlow.collect { field ->
                mobileLayout.error = field.error
                mobileLayout.visibility = if (field.visible) View.VISIBLE else View.GONE
                // The country picker copies the mobile field's visibility, so it shows and hides
                // only with the mobile number.
                countryLayout.visibility = mobileLayout.visibility
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                create.visibility = if (state.submitButton.visible) View.VISIBLE else View.GONE
                // The button stays disabled while loading, even if enable is true.
                create.isEnabled = state.submitButton.enable && !state.submitButton.loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { result ->
                when (result) {
                    is ProfileResult.ProfileCreated -> {
                        // Finishing the host activity removes it, with this page's back stack, so
                        // back from page 2 does not return here.
                        startActivity(Intent(requireContext(), RegistrationPage2Activity::class.java))
                        requireActivity().finish()
                    }
                    is ProfileResult.Message -> Toast.makeText(requireContext(), result.data.orEmpty(), Toast.LENGTH_LONG).show()
                    // Listed so that the when covers every result.
                    ProfileResult.Idle, null -> Unit
                }
            }
        }
    }
}
