package com.zalvara.android.feature.paywalling

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import payment.launch.ProductsPaymentLauncher

/**
 * The layer a free member meets when the connects of the day are spent (in no file: written from its callers, the
 * CTA views' ErrorPaywalling): it says when the connects come back (the timer in seconds), and "View plans" opens the payment page.
 */
class PaywallingBottomSheet : DialogFragment() {

    private var timerCount: Long = 0
    private lateinit var referral: PaymentReferralModel

    fun setTimerCount(timerCount: Long) {
        this.timerCount = timerCount
    }

    fun setPaymentReferralModel(referral: PaymentReferralModel) {
        this.referral = referral
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.paywalling_message, DateUtils.formatElapsedTime(timerCount)))
            .setPositiveButton(R.string.premium_pitch_view_plans) { _, _ ->
                ProductsPaymentLauncher().launchPayment(requireContext(), "paywalling", referral)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
