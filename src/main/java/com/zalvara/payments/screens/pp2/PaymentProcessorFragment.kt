package com.zalvara.payments.screens.pp2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

/** The payment step (pp2) for a submitted cart. */
class PaymentProcessorFragment : Fragment() {

    companion object {
        fun newInstance(orderSummaryDetails: OrderSummaryDetails) = PaymentProcessorFragment().apply {
            arguments = bundleOf("orderSummaryDetails" to orderSummaryDetails)
        }
    }
}
