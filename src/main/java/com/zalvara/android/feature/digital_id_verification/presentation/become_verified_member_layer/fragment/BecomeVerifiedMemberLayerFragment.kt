package com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.BecomeVerifiedMemberLayerBinding
import app.di5.InjectorHolder
import app.idverify.navigation.SelectIdToVerifyLauncher
import app.inject.BecomeVerifiedAction
import app.inject.BecomeVerifiedMemberViewModel
import app.inject.CloseEvent
import app.inject.VerifyNowEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The digital ID layer that the Matches page shows to a member whose blue tick verification is pending (in no file:
 * written from its members-injector VerifiedMemberLayerInjector and BecomeVerifiedMemberLayerBinding): Verify now opens
 * the select-ID layer; closing it is tracked.
 */
class BecomeVerifiedMemberLayerFragment : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: BecomeVerifiedMemberLayerBinding

    private val viewModel by viewModels<BecomeVerifiedMemberViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BecomeVerifiedMemberLayerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.verifyButton.setOnClickListener { viewModel.handleAction(BecomeVerifiedAction.VerifyNowClicked) }
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                VerifyNowEvent -> {
                    // No file names the select-ID layer's event reference from this layer: the layer's own name.
                    SelectIdToVerifyLauncher.showDefault(parentFragmentManager, TAG)
                    dismissAllowingStateLoss()
                }
                CloseEvent -> dismissAllowingStateLoss()
                else -> {}
            }
        }
        if (savedInstanceState == null) viewModel.handleAction(BecomeVerifiedAction.Shown)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.handleAction(BecomeVerifiedAction.CloseClicked)
    }

    companion object {
        const val TAG = "become_verified_member_layer"

        fun show(fragmentManager: FragmentManager) = BecomeVerifiedMemberLayerFragment().show(fragmentManager, TAG)
    }
}
