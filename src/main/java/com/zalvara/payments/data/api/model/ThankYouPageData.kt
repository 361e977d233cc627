/*
 * Gson fills each field from the snake_case key named on it, with amounts, GST and discounts kept
 * as the server's strings. personalizedProduct is the one nullable field, and
 * isPersonalizedProduct reduces it to a plain yes or no.
 */
package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** The order a thank-you page sums up: what was bought, how it was paid, and its amounts. */
data class ThankYouPageData(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("crm_no") val crmNo: String,
    @SerializedName("mode_of_payment") val modeOfPayment: String,
    @SerializedName("product") val product: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("auto_renewal_text") val autoRenewalText: String,
    @SerializedName("order_items") val orderItems: List<OrderItem>,
    @SerializedName("gst_amount") val gstAmount: String,
    @SerializedName("gst_text") val gstText: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("discount_without_gst") val discountWithoutGst: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("personalized_product") val personalizedProduct: Boolean?,
) {
    /**
     * Null and false read alike: a missing personalized_product key gives false, and only an
     * explicit true gives true.
     */
    fun isPersonalizedProduct(): Boolean = personalizedProduct == true

    /**
     * One bought line of the order; both amounts stay strings, so any sum over orderItems has to
     * parse them first.
     */
    data class OrderItem(
        @SerializedName("name") val name: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("amount_without_gst") val amountWithoutGst: String,
    )
}
