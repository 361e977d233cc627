/*
 * Gson reads the cart page's JSON into these nested classes: the cart with its offers, the GST
 * texts, the list of payment modes and the customer's IP. The top-level class only groups them and
 * does no conversion of its own.
 */
package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName

/**
 * The cart page (api/pages/getcart) as the server sends it, before CartPaymentMapper makes it the payment page.
 * No file names its JSON keys: they are the plain snake_case forms of the names.
 */
data class GetCartApiResponse(
    @SerializedName("cart_details") val cartDetails: CartDetailsResponse,
    @SerializedName("gst_summary_texts") val gstSummaryTexts: GstSummaryTexts,
    @SerializedName("mode_of_payment") val modeOfPaymentApiResponses: List<ModeOfPaymentApiResponse>,
    @SerializedName("customer_details") val customerDetails: CustomerDetails,
) {
    /**
     * The cart itself: price arrives as a string while discountedAmount and extraDiscountAmount
     * are whole numbers. The two extra-discount texts are nullable and may be absent, so code
     * showing them must handle null.
     */
    data class CartDetailsResponse(
        @SerializedName("id") val id: String,
        @SerializedName("duration") val duration: Int,
        @SerializedName("price") val price: String,
        @SerializedName("discounted_amount") val discountedAmount: Int,
        @SerializedName("extra_discount_amount") val extraDiscountAmount: Int,
        @SerializedName("actual_currency") val actualCurrency: String,
        @SerializedName("product_code") val productCode: String,
        @SerializedName("product_name") val productName: String,
        @SerializedName("offer_details") val offerDetails: List<Offer>,
        @SerializedName("country") val country: String,
        @SerializedName("extra_discount_text") val extraDiscountText: String?,
        @SerializedName("extra_discount_button_text") val extraDiscountButtonText: String?,
        @SerializedName("is_personalized_product") val isPersonalizedProduct: Boolean,
    )

    /**
     * One offer on the cart, with its value and discount as whole numbers and its type as a
     * string.
     */
    data class Offer(
        @SerializedName("value") val value: Int,
        @SerializedName("type") val type: String,
        @SerializedName("discount") val discount: Int,
    )

    /**
     * The customer's IP address as the server reports it.
     */
    data class CustomerDetails(@SerializedName("ip") val ip: String)
}
