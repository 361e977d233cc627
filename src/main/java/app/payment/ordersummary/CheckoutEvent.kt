/*
 * A closed set of checkout events: two plain signals, a cart-submit error message, opening the
 * cart page with order details, and a consumption bottom sheet request with cart and payment
 * fields.
 */
package app.payment.ordersummary

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed interface CheckoutEvent {
    object Cancel : CheckoutEvent
    object Dismiss : CheckoutEvent
    data class SubmitCartError(val message: String) : CheckoutEvent
    data class OpenCartPage(val orderSummaryDetails: OrderSummaryDetails) : CheckoutEvent
    data class ShowConsumptionBottomSheet(
        val isCartCreated: Boolean,
        val paymentSource: String,
        val unformattedCurrency: String,
        val membershipProductCode: String
    ) : CheckoutEvent
}
