package com.zalvara.payments.data.api.model

/** An offer applied to the cart. */
data class CartOfferDetails(
    val value: Int,
    val type: String,
    val discount: Int,
)
