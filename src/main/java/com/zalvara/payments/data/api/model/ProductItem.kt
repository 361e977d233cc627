package com.zalvara.payments.data.api.model

/** A membership plan offered on the plans page. */
data class ProductItem(
    val name: String,
    val productCode: String,
    val discountCode: String?,
    val priceAmountDetail: AmountDetail,
    val salePriceAmountDetail: AmountDetail,
    val pricePerMonthAmountDetail: AmountDetail,
    val allowDiscount: Boolean,
    val offerType: OfferDetails.OfferType,
    val productSubText: String?,
    val discountText: String,
    val showSpecialText: Boolean,
    val productSpecialText: String?,
    val showHighlightingTag: Boolean,
    val highlightingTag: String?,
    val durationSummarySubText: String?,
    val currency: String,
    val unformattedCurrency: String,
    val productBenefits: List<ProductBenefits>,
    val isPersonalized: Boolean,
    val isGstApplied: Boolean,
    // The plan the cards open on (PlanProductsAdapter reads it); no file gives its JSON name, so it is the field's.
    val defaultSelected: Boolean = false,
)
