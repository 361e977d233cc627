package com.zalvara.payments.data.api.model

/** A membership plan offered on the plans page. */
data class ProductItem(
    val productName: String,
    val productCode: String,
    val discountCode: String?,
    val priceAmountDetail: AmountDetail,
    val salePriceAmountDetail: AmountDetail,
    val pricePerMonthAmountDetail: AmountDetail,
    val productSubText: String?,
    val discountText: String,
    val showSpecialText: Boolean,
    val productSpecialText: String?,
    val durationSummarySubText: String?,
    val currency: String,
    val benefits: List<ProductBenefits>,
    val isPersonalized: Boolean,
)
