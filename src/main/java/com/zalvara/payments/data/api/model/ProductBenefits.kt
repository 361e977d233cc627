package com.zalvara.payments.data.api.model

/** One benefit line of a membership plan: whether the plan has it, its tooltip and its feature tag. */
data class ProductBenefits(
    val description: String,
    val isApplicable: Boolean,
    val tooltip: String?,
    val featureIndicator: String?,
)
