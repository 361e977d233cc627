package com.zalvara.payments.data.api.model

import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.Mode

/** Credit or debit card, charged by Juspay or tokenized by the checkout gateway. */
data class CardPayment(
    override val id: String,
    override val category: Category,
    override val mode: Mode,
    override val cartDetails: CartDetails,
    val gatewayForCard: GatewayForCard,
    val checkoutId: String?,
    val specialMessage: String?,
    val autoRenewalDetails: AutoRenewalDetails?,
    override val downTimeDetails: DownTimeMOP? = null,
) : ModeOfPayment {
    enum class GatewayForCard { JUSPAY, CHECKOUT }
}
