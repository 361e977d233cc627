package com.zalvara.payments.data.api.model

/** The cart a payment is made for: its id, the product and its price. */
data class CartDetails(
    val id: String,
    val productDuration: String,
    val productPrice: Int,
    val productCode: String,
    val productName: String,
    val offerDetails: List<CartOfferDetails>,
    val currency: String,
    val discountedAmount: Int,
    val country: String,
)
