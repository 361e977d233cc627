/*
 * Maps original and additional discount figures from JSON via Gson; each numeric field is a whole
 * Int.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("original_amount")
    val original_amount: Int,
    @SerializedName("original_discount")
    val original_discount: Int,
    @SerializedName("original_discount_total")
    val original_discount_total: Int,
    @SerializedName("additional_discount")
    val additional_discount: Int,
    @SerializedName("discount_perc")
    val discount_perc: Boolean,
    @SerializedName("additional_perc")
    val additional_perc: Int,
)
