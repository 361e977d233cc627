package com.zalvara.payments.data.api.model

/** The checkout gateway's token for a card, with the card's issuing country and scheme. */
data class CheckoutTokenResponse(
    val token: String,
    val issuer_country: String?,
    val scheme: String?,
)
