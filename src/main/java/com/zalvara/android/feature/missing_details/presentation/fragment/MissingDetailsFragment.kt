/*
 * Binds two autocomplete fields, college and company, to a view model through bindField, which
 * wires the input listeners and returns a renderer that the state collector calls with each
 * field's state. Skip, Continue, back and the first view all go to handleAction as
 * MissingDetailsState values. Only InitializedState is drawn. Each effect either shows a failure
 * toast or finishes the hosting activity.
 */
package com.zalvara.android.feature.missing_details.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import app.missingdetails.viewmodel.FormFieldState
import app.missingdetails.viewmodel.MissingDetailsState
import app.missingdetails.viewmodel.MissingDetailsViewModel
import app.privacy.Selection
import com.google.android.material.textfield.TextInputLayout
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.missing_details.domain.usecase.missing_details_tracking.MissingDetailsReferrer
import com.zalvara.kmm.members.missing_details.presentation.viewmodel.IMissingDetailsViewModel.MissingDetailsFields
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The college and employer the member left out at registration: a field shows while the view model holds it, typing
 * asks for suggestions, Skip and Continue submit, back closes; the page closes on the view model's outcome.
 */
class MissingDetailsFragment : Fragment() {

    /**
     * Injected in onViewCreated, before the factory below asks it for a view model.
     */
    lateinit var viewModelProvider: Provider<MissingDetailsViewModel>

    /**
     * Set in onViewCreated and read by the listeners that bindField attaches.
     */
    lateinit var viewModel: MissingDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_missing_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here rather than in onAttach, but it must still come before
        // ViewModelProvider runs the factory.
        InjectorHolder.injector.injectFragment(this)
        // This is set only when the factory makes a new view model, so ViewedState is sent once
        // per view model and not again when the view is recreated.
        var made = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get().also { made = true } as T
        })[MissingDetailsViewModel::class.java]
        val heading = view.findViewById<TextView>(R.id.tv_missing_details_heading)
        val continueButton = view.findViewById<Button>(R.id.btn_continue)
        val college = bindField(view, R.id.til_college_name, R.id.actv_college_name, MissingDetailsFields.CollegeName)
        val company = bindField(view, R.id.til_company_name, R.id.actv_company_name, MissingDetailsFields.CompanyName)
        view.findViewById<View>(R.id.btn_skip).setOnClickListener { viewModel.handleAction(MissingDetailsState.SkipState) }
        continueButton.setOnClickListener { viewModel.handleAction(MissingDetailsState.ContinueState) }
        // Back is taken over while the view is alive: it sends ResetState instead of closing, and
        // the activity finishes only through an effect.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleAction(MissingDetailsState.ResetState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // States other than InitializedState leave the screen as it is.
            viewModel.state.collect { state ->
                if (state is MissingDetailsViewModel.ScreenState.InitializedState) {
                    heading.text = state.heading?.label
                    college(state.collegeName)
                    company(state.companyName)
                    // A missing button state, or an enable of null or false, keeps Continue
                    // disabled.
                    continueButton.isEnabled = state.continueButton?.enable == true
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEffects().collect { outcome ->
                if (outcome is MissingDetailsViewModel.SubmitOutcome.FailureOutcome) {
                    Toast.makeText(requireContext(), outcome.message, Toast.LENGTH_SHORT).show()
                } else {
                    requireActivity().finish()
                }
            }
        }
        // This is sent after both collectors are launched.
        if (made) viewModel.handleAction(MissingDetailsState.ViewedState(MissingDetailsReferrer.PostRegScreen))
    }

    /** Wires one field to the view model and returns what draws its state (hidden while the view model holds none). */
    private fun bindField(root: View, layoutId: Int, inputId: Int, field: MissingDetailsFields): (FormFieldState?) -> Unit {
        val layout = root.findViewById<TextInputLayout>(layoutId)
        val input = root.findViewById<AutoCompleteTextView>(inputId)
        // isPerformingCompletion is true while the view writes a picked suggestion into the text,
        // so picking doesn't also send a query. Every other edit sends the whole current text, for
        // example "Mum" after the third letter.
        input.doAfterTextChanged { text ->
            if (!input.isPerformingCompletion) viewModel.handleAction(MissingDetailsState.AutoCompleteQueryState(field, text.toString()))
        }
        // The picked suggestion's text serves as both the display value and the value of the
        // Selection.
        input.setOnItemClickListener { _, _, position, _ ->
            val picked = input.adapter.getItem(position).toString()
            viewModel.handleAction(MissingDetailsState.AutoCompleteState(field, Selection(displayValue = picked, value = picked)))
        }
        // The returned lambda keeps each field's last suggestion list, so the adapter is replaced
        // only when the list changes.
        var shown: List<String>? = null
        return { state ->
            layout.visibility = if (state == null) View.GONE else View.VISIBLE
            layout.hint = state?.label
            if (state != null && state.suggestions != shown) {
                shown = state.suggestions
                input.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, state.suggestions))
                // The dropdown opens only for the focused field with at least one suggestion, so a
                // state update never pops a list over the other field.
                if (input.hasFocus() && state.suggestions.isNotEmpty()) input.showDropDown()
            }
        }
    }
}
