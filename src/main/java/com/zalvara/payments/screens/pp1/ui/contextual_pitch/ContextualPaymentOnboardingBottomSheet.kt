package com.zalvara.payments.screens.pp1.ui.contextual_pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payments.binding.ContextualBottomSheetBinding
import app.payments.binding.PlansBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The contextual payment onboarding pitch of pp1: what Premium adds, over the plans page; closing it or
 * asking to view the plans leaves the member on the plans. It shows the pitch for a member with no connects
 * sent: no file gives the connects or the photos that the connects-sent pitch (OnboardingPaymentBottomSheetBinding) shows.
 */
class ContextualPaymentOnboardingBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = ContextualBottomSheetBinding.inflate(inflater, container, false)
        val pitch = PlansBottomSheetBinding.inflate(inflater, sheet.root, true)
        pitch.closeImageView.setOnClickListener { dismiss() }
        pitch.btnViewPlans.setOnClickListener { dismiss() }
        return sheet.root
    }
}
