package com.zalvara.android.feature.email_verification.presentation.edit_email.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.UpdateEmailCtaBinding
import app.di5.InjectorHolder
import app.emailverification.edit.BackNavigation
import app.emailverification.edit.EmailVerificationAction
import app.emailverification.edit.EmailVerificationState
import app.emailverification.edit.EmailVerificationViewModel
import app.emailverification.edit.Idle
import app.updateemail.UpdateEmailAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

/**
 * The page on which a member changes the email to verify (the email verification layer's edit opens it): the typed
 * email is checked, then sent as the member's new email; the view model's state shows the error or the loader, and once
 * the new email is accepted the page gives way to the layer again, which shows it.
 */
class EditEmailFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<EmailVerificationViewModel> { viewModelFactory }
    lateinit var binding: UpdateEmailCtaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectEditEmailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateEmailCtaBinding.inflate(inflater, container, false)
        binding.updateEmailCta.setOnClickListener {
            viewModel.onAction(EmailVerificationAction.UpdateCta(binding.emailInput.text?.toString().orEmpty()))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is EmailVerificationState) {
                binding.setViewState(state)
                binding.executePendingBindings()
                binding.updateEmailCta.handleAction(when {
                    state.loading -> UpdateEmailAction.Action.ShowLoader
                    state == Idle -> UpdateEmailAction.Action.ResetAction
                    else -> UpdateEmailAction.Action.ShowUpdateEmail
                })
                // The new email is accepted (and kept for the member): the layer goes on with it.
                if (state == Idle) {
                    EmailVerificationLayerFragment.show(parentFragmentManager)
                    dismissAllowingStateLoss()
                }
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { if (it == BackNavigation) dismissAllowingStateLoss() }
        if (savedInstanceState == null) viewModel.onAction(EmailVerificationAction.InitializeAction)
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        viewModel.onAction(EmailVerificationAction.BackCta)
        super.onCancel(dialog)
    }

    companion object {
        const val TAG = "EditEmailFragment"

        fun show(fragmentManager: FragmentManager) {
            EditEmailFragment().show(fragmentManager, TAG)
        }
    }
}
