/*
 * Value holder for payment source, currency, and optional cart and order IDs.
 */
package app.payment.tracking

data class OrganicTrackingData(
    val paymentSource : String,
    val priceCurrency : String,
    val cartId : String = "",
    val orderId : String = ""
)
