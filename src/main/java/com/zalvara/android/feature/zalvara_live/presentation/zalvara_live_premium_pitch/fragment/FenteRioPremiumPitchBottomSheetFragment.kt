/*
 * A bottom sheet that pitches an upgrade. Its button launches the payment flow through the
 * injected launcher, using the listing payment source and a referral model built from fresh
 * tracking parameters, then closes the sheet.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_premium_pitch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.utils.PaymentUtils
import di.InjectionComponentProvider
import di.factories.TrackingParams
import payment.launch.PaymentLauncher

/**
 * The live-event listing's premium pitch (EventListingEffect.ShowPremiumPitch): its upgrade opens the plans page
 * through the payment launcher that the component sets (FenteRioPremiumPitchBottomSheetFragmentMembersInjector).
 */
class FenteRioPremiumPitchBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by the injection in onCreate, before the button can be tapped.
     */
    lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zalvara_live_premium_pitch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No file names the pitch's payment source: the listing's.
        view.findViewById<View>(R.id.btn_upgrade).setOnClickListener {
            // The launcher is handed the context and the source value, so it decides which screen
            // opens.
            paymentLauncher.launchPayment(requireContext(), FenteRioPaymentSourceProvider.LISTING.value,
                PaymentUtils.getPaymentReferralModel(TrackingParams()))
            // Dismissed right after the launch, so the sheet is gone when the user returns from
            // payment.
            dismiss()
        }
    }

    companion object {
        const val TAG = "FenteRioPremiumPitchBottomSheetFragment"
    }
}
