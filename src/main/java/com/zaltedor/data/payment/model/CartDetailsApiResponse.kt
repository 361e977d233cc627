/*
 * Holds a cart's details decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * properties and nesting a list of offer entries.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without defaults must be present or decoding fails; offer_details and the three
 * extra_discount keys may be absent, falling back to an empty list, zero or an empty string.
 */
@Serializable
data class CartDetailsApiResponse(
    val id: Long,
    val duration: Int,
    val price: String,
    val country: String,
    @SerialName("product_code") val productCode: String,
    @SerialName("product_name") val productName: String,
    @SerialName("offer_details") val offerDetails: List<CartOfferDetailsApiResponse> = emptyList(),
    @SerialName("display_currency") val displayCurrency: String,
    @SerialName("discounted_amount") val discountedAmount: Int,
    @SerialName("actual_currency") val actualCurrency: String,

    @SerialName("extra_discount_amount") val extraDiscountAmount: Int = 0,
    @SerialName("extra_discount_text") val extraDiscountText: String = "",
    @SerialName("extra_discount_button_text") val extraDiscountButtonText: String = ""
)
