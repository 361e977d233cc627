package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName

/**
 * The pay-to-stay offer an advisor made the member: the product, its price, the discount as an
 * amount or a percentage, the add-ons, and until when it holds.
 */
data class PTPResponse(
    @SerializedName("advisor_name") val advisorName: String,
    @SerializedName("advisor_number") val advisorNumber: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("expiry_timestamp") val expiryTimestamp: Long?,
    @SerializedName("product_tenure") val productTenure: Int,
    @SerializedName("name") val name: String,
    @SerializedName("product_code") val productCode: String,
    @SerializedName("discount_code") val discountCode: String,
    @SerializedName("perc") val perc: Perc?,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("total_save") val totalSave: Int,
    @SerializedName("total_amount") val totalAmount: Int,
    @SerializedName("total_amount_without_gst") val totalAmountWithoutGst: Int,
    @SerializedName("total_gst_amount") val totalGstAmount: Int,
    @SerializedName("product_amount") val productAmount: Int,
    @SerializedName("record_id") val recordId: Int,
    @SerializedName("product_addons_list") val addons: List<AddOn>?,
    // Read by the plans page's view model when the member dismisses the PTP cancellation; the key is the name's plain form.
    @SerializedName("should_redirect_to_msite") val shouldRedirectToMSite: Boolean = false,
) {
    /** A discount given as an amount, with the advisor's additional discount. */
    data class Amount(
        @SerializedName("original_amount") val originalAmount: Int,
        @SerializedName("original_discount") val originalDiscount: Int,
        @SerializedName("original_discount_total") val originalDiscountTotal: Int,
        @SerializedName("additional_discount") val additionalDiscount: Int,
        @SerializedName("discount_perc") val discountPerc: Boolean,
        @SerializedName("additional_perc") val additionalPerc: Int,
    )

    /** A discount given as a percentage, with the advisor's additional one. */
    data class Perc(
        @SerializedName("original_amount") val originalAmount: Int,
        @SerializedName("additional_discount_perc") val additionalDiscountPerc: Boolean,
        @SerializedName("original_perc") val originalPerc: Int,
        @SerializedName("original_discount_amount") val originalDiscountAmount: Int,
        @SerializedName("original_perc_amount") val originalPercAmount: Int,
        @SerializedName("additional_perc_amount") val additionalPercAmount: Int,
        @SerializedName("additional_perc") val additionalPerc: Int,
    )
}
