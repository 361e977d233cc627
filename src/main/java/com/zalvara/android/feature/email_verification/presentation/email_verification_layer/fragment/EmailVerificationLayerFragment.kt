/*
 * Runs the bottom sheet that asks a member to confirm their stored email. Taps go to
 * EmailVerificationViewModel as actions. InitialState is bound into the layout, while ConfirmState
 * drives the confirm button's own view model and, on success, the sent-confirmation display. The
 * view model's events open EditEmailFragment or close the layer, and each handled event is cleared
 * so it is not acted on twice.
 */
package com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmailVerificationLayerBinding
import app.di.singletons.EmailVerifyContract
import app.di5.InjectorHolder
import app.emailverification.inject.confirmationEmailSent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.email_verification.presentation.edit_email.fragment.EditEmailFragment
import emailverification.CloseEvent
import emailverification.ConfirmState
import emailverification.ConfirmSuccessState
import emailverification.EditEvent
import emailverification.EmailVerificationAction
import emailverification.EmailVerificationViewModel
import emailverification.InitialState

/**
 * The layer that asks a member with an unverified email to confirm it (EmailVerificationLayerLauncher shows it): the
 * stored email, confirm (sends the verification link again) and edit (EditEmailFragment).
 */
class EmailVerificationLayerFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads the factory on first access, so the injection in onCreate has to come
     * first.
     */
    private val viewModel by viewModels<EmailVerificationViewModel> { viewModelFactory }
    lateinit var binding: EmailVerificationLayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectEmailVerificationLayer(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmailVerificationLayerBinding.inflate(inflater, container, false)
        binding.closeImage.setOnClickListener { viewModel.handleAction(EmailVerificationAction.CloseAction) }
        binding.confirmButton.setOnClickListener { viewModel.handleAction(EmailVerificationAction.EditAction) }
        binding.ctaView.setOnClickListener { viewModel.handleAction(EmailVerificationAction.ConfirmAction) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InitialState -> {
                    binding.setViewModel(state)
                    binding.executePendingBindings()
                }
                is ConfirmState -> {
                    // A true confirmLoading puts the button into its loader. Otherwise
                    // ConfirmEmailAction restores its confirm label, passing through
                    // LayerConfirmEmailCtaView to that button's own view model.
                    binding.ctaView.onAction(if (state.confirmLoading) EmailVerifyContract.EmailVerifyAction.ShowLoadingAction
                    else EmailVerifyContract.EmailVerifyAction.ConfirmEmailAction)
                    // ConfirmSuccessState is compared by equality as a single value, so other
                    // ConfirmState values only update the button.
                    if (state == ConfirmSuccessState) binding.confirmationEmailSent()
                }
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                EditEvent -> {
                    // The edit page goes on the parent's fragment manager, so it stays shown after
                    // this layer dismisses itself.
                    EditEmailFragment.show(parentFragmentManager)
                    dismissAllowingStateLoss()
                }
                CloseEvent -> dismissAllowingStateLoss()
                null -> {}
            }
            // LiveData hands its latest value to each new observer. Clearing a handled event keeps
            // a recreated view from reopening the edit page or closing again.
            if (event != null) viewModel.clearEvent()
        }
        // OpenAction is sent only on the first creation, not after a configuration change.
        if (savedInstanceState == null) viewModel.handleAction(EmailVerificationAction.OpenAction)
    }

    companion object {
        const val TAG = "EmailVerificationLayerFragment"

        fun show(fragmentManager: FragmentManager) {
            EmailVerificationLayerFragment().show(fragmentManager, TAG)
        }
    }
}
