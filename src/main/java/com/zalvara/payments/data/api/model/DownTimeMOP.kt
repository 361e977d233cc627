package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName
import com.zalvara.payments.data.api.model.api_response.Category

/** A mode of payment that is down, with the banks affected and the notice shown. */
data class DownTimeMOP(
    @SerializedName("banks") val banks: List<Bank>? = null,
    @SerializedName("id") val id: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("category") val category: Category,
    @SerializedName("text") val text: String? = null,
) {
    data class Bank(
        @SerializedName("bank_code") val bankCode: String,
        @SerializedName("bank_name") val bankName: String,
        @SerializedName("text") val text: String? = null,
    )
}
