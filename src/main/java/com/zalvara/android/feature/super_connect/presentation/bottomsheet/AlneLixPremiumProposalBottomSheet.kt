package com.zalvara.android.feature.super_connect.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import payment.launch.ProductsPaymentLauncher

/**
 * Shown to a free member whose super connects of the day are spent (in no file: written from its caller,
 * showPremiumProposalSheet): premium gives more a day, and "View plans" opens the payment page.
 */
class AlneLixPremiumProposalBottomSheet : DialogFragment() {

    private lateinit var profileId: String
    private lateinit var prinoVan: TrackingParams
    private var freeDailyLimit = 0
    private var premiumDailyLimit = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.super_connect_premium_proposal, freeDailyLimit, premiumDailyLimit))
            .setPositiveButton(R.string.premium_pitch_view_plans) { _, _ ->
                ProductsPaymentLauncher().launchPayment(requireContext(), prinoVan.paymentSource,
                    PaymentUtils.getPaymentReferralModel(prinoVan, "viewplan"), profileId)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun newInstance(profileId: String, prinoVan: TrackingParams, freeDailyLimit: Int, premiumDailyLimit: Int) =
            AlneLixPremiumProposalBottomSheet().apply {
                this.profileId = profileId
                this.prinoVan = prinoVan
                this.freeDailyLimit = freeDailyLimit
                this.premiumDailyLimit = premiumDailyLimit
            }
    }
}
