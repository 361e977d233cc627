/*
 * Sealed set of checkout outcomes that a when expression can match exhaustively: a submitted cart
 * with its summary, an error message, dismissal, or a bottom sheet request.
 */
package cart

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed class CheckoutEvent {
    data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails) : CheckoutEvent()
    data class SubmitCartError(val message: String) : CheckoutEvent()
    /**
     * Dismiss carries no data, so it is a single object instead of a data class.
     */
    object Dismiss : CheckoutEvent()
    data class ShowConsumptionBottomSheet(
        val isCartCreated: Boolean,
        val paymentSource: String,
        val unformattedCurrency: String,
        val membershipProductCode: String,
    ) : CheckoutEvent()


    data class ShowRedirectionBottomSheet(
        val isRenewalOrder: Boolean,
    ) : CheckoutEvent()
}
