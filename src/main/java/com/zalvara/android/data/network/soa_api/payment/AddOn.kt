/*
 * Maps one add-on entry from JSON via Gson; amount, discount and gst are whole numbers, and
 * duration stays text.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class AddOn(
    @SerializedName("name")
    val name: String,
    @SerializedName("after_selection_desc")
    val description: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("product_code")
    val product_code: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("gst")
    val gst: Int,
)
