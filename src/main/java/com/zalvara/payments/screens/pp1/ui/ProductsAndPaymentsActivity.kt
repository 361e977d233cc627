package com.zalvara.payments.screens.pp1.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus

/** The plans and payment screen (pp1, then pp2 in its fragment container). */
class ProductsAndPaymentsActivity : AppCompatActivity() {

    /** Starts this screen for a submitted cart and reads back how the payment ended. */
    class ResultContract : ActivityResultContract<OrderSummaryDetails, PaymentResultStatus>() {
        override fun createIntent(context: Context, input: OrderSummaryDetails): Intent =
            Intent(context, ProductsAndPaymentsActivity::class.java).putExtra("orderSummaryDetails", input)

        override fun parseResult(resultCode: Int, intent: Intent?): PaymentResultStatus =
            (intent?.getSerializableExtra("payment_status_result_key") as? PaymentResultStatus)
                ?.takeIf { resultCode == Activity.RESULT_OK } ?: PaymentResultStatus.PAYMENT_FAILED
    }
}
