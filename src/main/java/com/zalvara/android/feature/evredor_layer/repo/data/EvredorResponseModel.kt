package com.zalvara.android.feature.evredor_layer.repo.data

import com.google.gson.annotations.SerializedName

/**
 * The evredor offer: a product at a discount with its add-ons, valid until an epoch second. Its readers give the
 * snake_case names; the JSON keys of the camelCase ones are in no file and are their plain snake_case forms.
 */
data class EvredorResponseModel(
    @SerializedName("valid_till") val validTill: Long?,
    @SerializedName("product_name_text") val productNameText: String,
    @SerializedName("product_duration_text") val productDurationText: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("product_price_without_gst") val productPriceWithoutGST: Int?,
    @SerializedName("final_price_without_gst") val finalPriceWithoutGST: Int?,
    @SerializedName("discount_percentage") val discount_percentage: Int?,
    @SerializedName("addons") val addons: List<AddOn?>?,
    @SerializedName("total_amount_without_gst") val totalAmountWithoutGst: Int,
    @SerializedName("total_gst_amount") val totalGstAmount: Int,
    @SerializedName("total_amount") val total_amount: Int,
    @SerializedName("product_code") val product_code: String,
    @SerializedName("discount_code") val discount_code: String,
    @SerializedName("record_id") val record_id: Long
)
