/*
 * Holds one payment quote that Gson reads from JSON, where each @SerializedName ties a property to
 * its snake_case key. The nested objects map onto Perc, Amount and a list of AddOn. All totals,
 * amounts and percentages arrive as whole-number Ints.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * Only expiryTimestamp and addons are declared nullable, so those are the keys the Kotlin types
 * allow to be absent or null. shouldRedirectToMSite is the one property given a default, false.
 */
data class PtpResponseData(
    @SerializedName("user_name")
    val user_name: String,
    @SerializedName("advisor_name")
    val advisor_name: String,
    @SerializedName("advisor_number")
    val advisor_number: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("expiry_timestamp")
    val expiryTimestamp: Long?,
    @SerializedName("product_tenure")
    val product_tenure: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_code")
    val product_code: String,
    @SerializedName("discount_code")
    val discount_code: String,
    @SerializedName("perc")
    val perc: Perc,
    @SerializedName("amount")
    val amount: Amount,
    @SerializedName("total_save")
    val total_save: Int,
    @SerializedName("total_amount")
    val total_amount: Int,
    @SerializedName("total_amount_without_gst")
    val totalAmountWithoutGst: Int,
    @SerializedName("total_gst_amount")
    val totalGstAmount: Int,
    @SerializedName("product_amount")
    val product_amount: Int,
    @SerializedName("total_discount_perc")
    val total_discount_perc: Int,
    @SerializedName("record_id")
    val record_id: Int,
    @SerializedName("product_addons_list")
    val addons: List<AddOn>?
   ,@SerializedName("redirect_to_msite")
    val shouldRedirectToMSite:Boolean=false
)
