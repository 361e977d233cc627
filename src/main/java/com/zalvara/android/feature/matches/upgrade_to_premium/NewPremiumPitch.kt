package com.zalvara.android.feature.matches.upgrade_to_premium

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import payment.launch.ProductsPaymentLauncher

/**
 * The premium pitch shown where a free member asks for what premium gives (in no file: written from its callers,
 * the CTA views): it names the profile, and "View plans" opens the payment page with the pitch's referral.
 */
open class NewPremiumPitch : DialogFragment() {

    lateinit var referral: PaymentReferralModel
    var displayName: String = ""
    var premiumIntent: String = ""
    var profileId: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.premium_pitch_title, displayName))
            .setPositiveButton(R.string.premium_pitch_view_plans) { _, _ ->
                ProductsPaymentLauncher().launchPayment(requireContext(), premiumIntent, referral, profileId)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun newInstance(referral: PaymentReferralModel, name: String, gender: String, premiumIntent: String, image: String?, profileId: String) =
            NewPremiumPitch().of(referral, name, premiumIntent, profileId)
    }
}

internal fun <T : NewPremiumPitch> T.of(referral: PaymentReferralModel, name: String, premiumIntent: String, profileId: String) = apply {
    this.referral = referral
    this.displayName = name
    this.premiumIntent = premiumIntent
    this.profileId = profileId
}
