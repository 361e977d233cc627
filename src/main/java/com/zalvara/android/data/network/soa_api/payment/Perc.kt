/*
 * Maps percentage discount figures from JSON via Gson, pairing original and additional percentages
 * with amount fields; additional_discount_perc is a Boolean and every other field an Int.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

data class Perc(
    @SerializedName("original_amount")
    val original_amount: Int,
    @SerializedName("additional_discount_perc")
    val additional_discount_perc: Boolean,
    @SerializedName("original_perc")
    val original_perc: Int,
    @SerializedName("original_discount_amount")
    val original_discount_amount: Int,
    @SerializedName("original_perc_amount")
    val original_perc_amount: Int,
    @SerializedName("additional_perc_amount")
    val additional_perc_amount: Int,
    @SerializedName("additional_perc")
    val additional_perc: Int,
)
