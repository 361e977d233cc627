/*
 * Shows a bottom sheet that confirms a UPI payment to a VPA and lets the user choose auto-renewal.
 * onCreateView reads the amount, VPA, optional text and checkbox flags from the arguments bundle
 * and builds the view. Pressing pay sends one StartPaymentWithVpa to parentActionListener and then
 * dismisses the sheet.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.ActionStateListener
import databinding.DialogVpaAutoRenewBinding

class VpaAutoRenewConfirmationDialog : BottomSheetDialogFragment() {

    /**
     * The host sets this; when it is null, pressing pay only dismisses the sheet.
     */
    var parentActionListener: ActionStateListener<UPIPaymentActions>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val amount = arguments?.getString("total_amount") ?: ""
        val btnText = "Proceed to pay $amount"
        // Without vpa_address, view creation fails with IllegalStateException.
        val vpaAddress =
            arguments?.getString("vpa_address") ?: throw IllegalStateException("vpa is mandatory")

        val isAutoRenewalMandatory = arguments?.getBoolean("is_auto_renewal_mandatory") ?: false

        val binding = DialogVpaAutoRenewBinding.inflate(inflater, container, false)

        // Custom text replaces the layout's default only when it is present and non-empty.
        arguments?.getString("auto_renew_text")?.let { autoRenewText ->
            if (autoRenewText.isNotEmpty()) {
                binding.autoRenewText.text = autoRenewText
            }
        }

        binding.payButton.text = btnText
        binding.autoRenewCheckbox.isChecked = arguments?.getBoolean("is_enabled") ?: false

        // Mandatory renewal overrides is_enabled: the box is forced on and hidden, so the action
        // always carries autoRenew = true.
        if (isAutoRenewalMandatory) {
            binding.autoRenewCheckbox.isChecked = true
            binding.autoRenewCheckbox.visibility = View.GONE
        }

        binding.payButton.setOnClickListener {
            // The checkbox is read at click time, so the user's latest toggle is what gets sent.
            parentActionListener?.onActionStateReceived(
                StartPaymentWithVpa(
                    autoRenew = binding.autoRenewCheckbox.isChecked,
                    vpaAddress = vpaAddress
                )
            )
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
