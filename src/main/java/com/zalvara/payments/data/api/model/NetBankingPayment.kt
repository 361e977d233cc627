/*
 * Holds one net-banking mode of payment for a cart, with the gateway that takes it and no downtime
 * details unless some are given.
 */
package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** Net banking, through Juspay or the bill-desk page. */
data class NetBankingPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    val gatewayForNetBanking: GatewayForNetBanking,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment {
    /**
     * The only two gateways a net-banking mode can be built with.
     */
    enum class GatewayForNetBanking { JUSPAY, BILL_DESK }
}
