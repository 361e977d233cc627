/*
 * Binds five text fields (first name, last name, and day, month and year of birth) to app.form's
 * RegPage1ViewModel. Through bind, each edit and each focus change becomes a FormEvent, and each
 * field's own state flow sets its layout error. A separate dob state flow drives one date error,
 * and the view model's state sets the title and the continue button. Continue sends
 * FormEvent.Initial, and an event equal to ContinueState.Enabled replaces this page with page 1_3.
 * FormEvent.Submit is sent at the end of onViewCreated, after every collector is launched.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.form.ContinueState
import app.form.FormEvent
import app.form.FormField
import app.form.RegPage1ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment
import javax.inject.Provider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Name and date of birth: first and last name, and the birth date as day, month and year. Continue
 * checks them all (the date against the registration's age bounds) and goes on to page 1_3.
 */
class RegistrationPage1_2Fragment : Fragment() {

    lateinit var viewModelProvider: Provider<RegPage1ViewModel>

    lateinit var viewModel: RegPage1ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration_page1_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectRegistrationPage1_2Fragment(this)
        viewModel = viewModelProvider.get()
        val title = view.findViewById<TextView>(R.id.tv_reg_page1_2_title)
        val dobError = view.findViewById<TextView>(R.id.tv_dob_error)
        val continueButton = view.findViewById<Button>(R.id.btn_continue)
        // Each call pairs a layout and its EditText with one field flow. The first lambda builds
        // the edit event from the new text; the trailing one builds the focus event from the
        // current text and whether the field gained (true) or lost (false) focus.
        bind(view, R.id.til_first_name, R.id.et_first_name, viewModel._firstNameState,
            { FormEvent.FirstNameInputChanged(it) }) { value, focused -> FormEvent.FirstNameFocusChanged(value, focused) }
        bind(view, R.id.til_last_name, R.id.et_last_name, viewModel._lastNameState,
            { FormEvent.LastNameInputChanged(it) }) { value, focused -> FormEvent.LastNameFocusChanged(value, focused) }
        bind(view, R.id.til_dob_day, R.id.et_dob_day, viewModel._dayState,
            { FormEvent.DobDayInputChanged(it) }) { value, focused -> FormEvent.DobDayFocusChanged(value, focused) }
        bind(view, R.id.til_dob_month, R.id.et_dob_month, viewModel._monthState,
            { FormEvent.DobMonthInputChanged(it) }) { value, focused -> FormEvent.DobMonthFocusChanged(value, focused) }
        bind(view, R.id.til_dob_year, R.id.et_dob_year, viewModel._yearState,
            { FormEvent.DobYearInputChanged(it) }) { value, focused -> FormEvent.DobYearFocusChanged(value, focused) }
        // Continue sends FormEvent.Initial, not Submit. The page moves on only when
        // ContinueState.Enabled arrives on events.
        continueButton.setOnClickListener { viewModel.handleAction(FormEvent.Initial) }

        viewLifecycleOwner.lifecycleScope.launch {
            // The date has one shared error TextView, apart from the layout errors of the day,
            // month and year fields.
            viewModel._dobState.collect { dobError.text = it.error }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                state.firstNameGenderLabel?.let { title.text = it }
                continueButton.visibility = if (state.continueButton.visible) View.VISIBLE else View.GONE
                continueButton.isEnabled = state.continueButton.enable
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event == ContinueState.Enabled) {
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.registration_container, RegistrationPage1_3Fragment())
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        // onViewCreated runs again whenever the view is recreated, for example on returning from
        // page 1_3, so Submit is sent each time.
        viewModel.handleAction(FormEvent.Submit)
    }

    /** Shows the field's value and error; each edit and each focus change goes to the view model. */
    private fun bind(
        root: View, layoutId: Int, fieldId: Int, field: StateFlow<FormField>,
        changed: (String) -> FormEvent, focus: (String?, Boolean) -> FormEvent
    ) {
        val layout = root.findViewById<TextInputLayout>(layoutId)
        val edit = root.findViewById<EditText>(fieldId)
        // The text is restored before the listener is attached, so restoring it sends no
        // InputChanged event. A null value leaves the field as it is.
        field.value.value?.let { edit.setText(it) }
        // A null Editable is sent as "". Every text change sends one event.
        edit.doAfterTextChanged { viewModel.handleAction(changed(it?.toString().orEmpty())) }
        // The focus event carries the text as it stands at the moment focus changes.
        edit.setOnFocusChangeListener { _, hasFocus -> viewModel.handleAction(focus(edit.text.toString(), hasFocus)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the error is collected; later values in the flow are not written back into the
            // EditText.
            field.collect { layout.error = it.error }
        }
    }
}
