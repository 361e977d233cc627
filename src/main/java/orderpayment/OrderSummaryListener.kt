package orderpayment

import com.zaltedor.payment.payment_page.model.OrderSummaryDetails

interface OrderSummaryListener {
    /**
     * Receives the details to show as the order summary.
     */
    fun showOrderSummary(orderSummaryDetails: OrderSummaryDetails)
}
