/*
 * Callback contract through which order summary details are handed on for display.
 */
package orderpayment

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

interface OrderSummaryListener {
    fun showOrderSummary(orderSummaryDetails: OrderSummaryDetails)
}
