package com.zalvara.payments.screens.pp1.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus

/** The plans and payment screen (pp1, then pp2 in its fragment container). */
class ProductsAndPaymentsActivity : AppCompatActivity() {

    companion object {
        /** The plans page for a payment source, with its referral and how it is shown. */
        fun createIntent(
            context: Context,
            paymentSource: String,
            profileId: String?,
            specialPromoName: String?,
            paymentReferral: Map<String, String>,
            isMatchBiSource: Boolean,
            showBackArrow: Boolean,
            shouldShowStoppageFragment: Boolean,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            blueTickEntryPoint: BlueTickEntryPoint?,
            pmpAddOnSelected: Boolean,
        ): Intent = Intent(context, ProductsAndPaymentsActivity::class.java).apply {
            putExtra("paymentSource", paymentSource)
            putExtra("profileId", profileId)
            putExtra("specialPromoName", specialPromoName)
            putExtra("paymentReferral", HashMap(paymentReferral))
            putExtra("isMatchBiSource", isMatchBiSource)
            putExtra("showBackArrow", showBackArrow)
            putExtra("shouldShowStoppageFragment", shouldShowStoppageFragment)
            putExtra("launchWithAnimation", launchWithAnimation)
            putExtra("blueTickEntryPoint", blueTickEntryPoint)
            putExtra("pmpAddOnSelected", pmpAddOnSelected)
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /** Starts this screen for a submitted cart and reads back how the payment ended. */
    class ResultContract : ActivityResultContract<OrderSummaryDetails, PaymentResultStatus>() {
        override fun createIntent(context: Context, input: OrderSummaryDetails): Intent =
            Intent(context, ProductsAndPaymentsActivity::class.java).putExtra("orderSummaryDetails", input)

        override fun parseResult(resultCode: Int, intent: Intent?): PaymentResultStatus =
            (intent?.getSerializableExtra("payment_status_result_key") as? PaymentResultStatus)
                ?.takeIf { resultCode == Activity.RESULT_OK } ?: PaymentResultStatus.PAYMENT_FAILED
    }
}
