package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** A member's request to be called about a product. */
data class RequestConsultationAPIRequest(
    @SerializedName("product_type") val productType: String,
    @SerializedName("product_code") val productCode: String,
)
