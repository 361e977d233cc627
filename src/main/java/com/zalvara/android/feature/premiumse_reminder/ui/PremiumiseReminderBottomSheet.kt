package com.zalvara.android.feature.premiumse_reminder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.LottieEmptyStateBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import payment.launch.ProductsPaymentLauncher

/**
 * The premium pitch for a reminder that a free member may not send (ReminderSheetLauncherImpl): its close and its
 * View Plans, which opens the plans with the reminder's tracking; hideText hides the remind-today line (the member was
 * contacted today). No file names the plans' payment source: "premiumise_reminder".
 */
class PremiumiseReminderBottomSheet : BottomSheetDialogFragment() {

    private var prinoVan = TrackingParams()
    private var hideText = false
    var paymentsFlowLauncher: PaymentLauncher = ProductsPaymentLauncher()

    fun setPrinoVan(prinoVan: TrackingParams) {
        this.prinoVan = prinoVan
    }

    fun setHideText(hideText: Boolean) {
        this.hideText = hideText
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LottieEmptyStateBinding = DataBindingUtil.inflate(inflater, R.layout.premiumise_reminder_sheet, container, false)
        binding.subtitleText.isVisible = !hideText
        binding.iconLeft.setOnClickListener { dismiss() }
        binding.container.setOnClickListener {
            paymentsFlowLauncher.launchPayment(requireContext(), "premiumise_reminder", PaymentUtils.getPaymentReferralModel(prinoVan))
            dismiss()
        }
        return binding.root
    }
}
