package com.zalvara.payments.screens.pp2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/** The payment step (pp2) for a submitted cart. */
class PaymentProcessorFragmentV2 : Fragment() {

    companion object {
        fun newInstance(orderSummaryDetails: OrderSummaryDetails) = PaymentProcessorFragmentV2().apply {
            arguments = bundleOf("orderSummaryDetails" to orderSummaryDetails)
        }
    }
}
