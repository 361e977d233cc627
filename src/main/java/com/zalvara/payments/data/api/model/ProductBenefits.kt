package com.zalvara.payments.data.api.model

/** One benefit line of a membership plan. */
data class ProductBenefits(
    val description: String,
    val icon: Boolean,
    val description2: String,
    val indicator: String?,
)
