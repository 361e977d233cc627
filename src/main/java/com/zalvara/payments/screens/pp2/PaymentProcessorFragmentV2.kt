package com.zalvara.payments.screens.pp2

import android.content.Context
import androidx.core.os.bundleOf
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import payments.component.getMigrationComponentV2

/**
 * The payment step (pp2) that PaymentNavigator puts in ProductsAndPaymentsActivity's container in the pp2 migration's
 * bucket B for an INR order, filled by the migration component's injectProcessorV2: the step's page
 * (ReviewPaymentTotalBinding, PaymentProcessViewModel) and its modes' sections over the host's gateways. Its own
 * section files (PaytmMopBinder, NetBankingUiKt, EmiContentBinder, ...) are other versions of the built sections, so
 * the modes are drawn as the built step draws them.
 */
class PaymentProcessorFragmentV2 : PaymentProcessorFragment() {

    override fun inject(context: Context) = getMigrationComponentV2().injectProcessorV2(this)

    companion object {
        fun newInstance(orderSummaryDetails: OrderSummaryDetails) = PaymentProcessorFragmentV2().apply {
            arguments = bundleOf("orderSummaryDetails" to orderSummaryDetails)
        }
    }
}
