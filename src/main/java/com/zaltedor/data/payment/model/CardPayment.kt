package com.zaltedor.data.payment.model

import app.payment.model.PaymentInfo
import paymentmodel.CartDetails2

/**
 * A credit or debit card mode of the payment page: the gateway that charges it, and the checkout
 * key that tokenizes the card when that gateway is the checkout one.
 */
data class CardPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails2,
    val gatewayForCard: GatewayForCard,
    val checkoutToken: String? = null,
    override val downTimeDetails: DownTimeMOP? = null,
    val warningText: String? = null,
) : PaymentInfo {
    enum class GatewayForCard { JUSPAY, CHECKOUT }
}
