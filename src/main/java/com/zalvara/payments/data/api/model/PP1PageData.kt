package com.zalvara.payments.data.api.model

/** The membership plans page (pp1): its header, offer and the plans of each kind. */
data class PP1PageData(
    val topHeaderText: String,
    val fgImage: String?,
    val layerColor: String,
    val offerDetails: OfferDetails,
    val formattedCurrency: String,
    val currency: String,
    val membershipPrices: List<ProductItem>,
    val premiumDisplayProducts: List<String>?,
)
