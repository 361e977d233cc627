/*
 * A bottom sheet whose arguments Bundle is built by the companion's arguments function and read
 * back in onViewCreated, so the key strings on both sides must match. The layout is inflated with
 * no text set; onViewCreated fills in the title and both buttons and attaches their click
 * handlers. The subclass reuses arguments, so both pitch variants carry the same keys.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.chat.meet.receivers.CallType
import payment.launch.ProductsPaymentLauncher

/**
 * The premium pitch that a free member's call to a profile (chat.extensions.showPremiumPitch) or ask for its contact
 * (the CTA views) shows, pitch 1:
 * Upgrade now opens the payment flow from the pitch's source and referral; Not now closes it.
 */
open class NewPremiumPitch : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_meet_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing first_name leaves an empty name inside the title.
        view.findViewById<TextView>(R.id.sheetMessage).text = getString(R.string.premium_pitch_title, args.getString("first_name").orEmpty())
        view.findViewById<TextView>(R.id.sheetPositive).apply {
            setText(R.string.premium_pitch_upgrade)
            setOnClickListener {
                // The cast throws if "payment_referral" is absent; bundles built by arguments
                // always hold it. memberlogin may be null.
                ProductsPaymentLauncher().launchPayment(requireContext(), args.getString("payment_source").orEmpty(),
                    args.getSerializable("payment_referral") as PaymentReferralModel, args.getString("memberlogin"))
                // Dismissed only after the payment flow has been started.
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.sheetNegative).apply {
            setText(R.string.premium_pitch_later)
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * Shared with NewPremiumPitch2 so that both variants build identical bundles.
         */
        fun arguments(paymentReferral: PaymentReferralModel, firstName: String, gender: String, paymentSource: String,
                      photo: String?, memberLogin: String, callType: CallType?) = Bundle().apply {
            putSerializable("payment_referral", paymentReferral)
            putString("first_name", firstName)
            putString("gender", gender)
            putString("payment_source", paymentSource)
            putString("photo", photo)
            putString("memberlogin", memberLogin)
            putSerializable("call_type", callType)
        }

        fun newInstance(paymentReferral: PaymentReferralModel, firstName: String, gender: String, paymentSource: String,
                        photo: String?, memberLogin: String, callType: CallType? = null) = NewPremiumPitch().apply {
            arguments = arguments(paymentReferral, firstName, gender, paymentSource, photo, memberLogin, callType)
        }
    }
}
