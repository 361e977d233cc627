package com.zaltedor.data.payment.model

import app.payment.model.PaymentInfo
import paymentmodel.CartDetails2

/**
 * The net-banking mode of the payment page: paid through the Juspay SDK, or on the bill-desk page.
 */
data class NetBankingPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails2,
    val gatewayForNetBanking: GatewayForNetBanking,
    override val downTimeDetails: DownTimeMOP? = null,
) : PaymentInfo {
    enum class GatewayForNetBanking { JUSPAY, BILL_DESK }
}
