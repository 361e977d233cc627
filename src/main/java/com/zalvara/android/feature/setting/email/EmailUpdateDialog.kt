/*
 * Shows a dialog whose content follows each state EmailDialogViewModel emits. Every state goes to
 * the outer binding; an edit state fills the edit page in the container. A completed state swaps
 * that page for the done page, and a dismiss state closes the dialog. The buttons only call the
 * view model, and the next state it emits redraws the page.
 */
package com.zalvara.android.feature.setting.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmailEditBinding
import app.databinding.EmailEditDialogBinding
import app.databinding.EmailUpdateCompletedBinding
import app.di5.InjectorHolder
import com.zalvara.android.feature.setting.email.data.EmailDialogDismissState
import com.zalvara.android.feature.setting.email.data.EmailDialogState
import com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState
import emaildialog.EmailDialogViewModel

/**
 * The e-mail update dialog (in no file: written from SettingsInjector's inject method and the bindings of its pages;
 * the account settings' e-mail row opens it): EmailDialogViewModel's state in EmailDialogBinding's frame, the edit page
 * (the member's address; Save sends the new one, Cancel closes) and then the updated message.
 */
class EmailUpdateDialog : DialogFragment() {
    /**
     * Set by the injector in onCreate before super. The lazy view model first reads it in
     * onViewCreated, so that order must hold.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<EmailDialogViewModel> { viewModelFactory }
    private lateinit var binding: EmailEditDialogBinding
    /**
     * Kept so that later edit states reuse one inflated page instead of adding another to the
     * container.
     */
    private var editPage: EmailEditBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHolder.injector.injectEmailUpdateDialog(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmailEditDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getDialogState().observe(viewLifecycleOwner, ::show)
    }

    private fun show(state: EmailDialogState) {
        binding.setState(state)
        when (state) {
            is EmailUpdateEmailState -> edit().apply {
                setEmailState(state)
                // A state without text leaves what the member has typed.
                state.emailText?.let { emailInput.setText(it) }
            }
            is EmailUpdateCompleteState -> {
                // Cleared first so that the completed page replaces the edit page rather than
                // sitting under it.
                binding.container.removeAllViews()
                EmailUpdateCompletedBinding.inflate(layoutInflater, binding.container, true).setState(state)
            }
            is EmailDialogDismissState -> dismiss()
            else -> {}
        }
    }

    private fun edit(): EmailEditBinding = editPage ?: EmailEditBinding.inflate(layoutInflater, binding.container, true).also { page ->
        editPage = page
        // Sends the field's text as typed, untrimmed.
        page.saveButton.setOnClickListener { viewModel.updateEmail(page.emailInput.text.toString()) }
        page.cancelButton.setOnClickListener { viewModel.cancel() }
    }
}
