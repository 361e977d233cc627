package com.zalvara.payments.data.api.model

/** The cart a payment is made for: its id, the product and its price, with the amounts as shown and the GST texts. */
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
    val durationInMonths: Int,
    val formattedPrice: String,
    val formattedDiscountedAmount: String,
    val extraDiscountAmount: Int,
    val formattedExtraDiscountAmount: String,
    val extraDiscountText: String?,
    val extraDiscountApplied: Boolean,
    val extraDiscountButtonText: String?,
    val personalizedProduct: Boolean,
    val payText: String,
    val gstText: String,
)
