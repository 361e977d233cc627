package com.zalvara.payments.data.api.model

/** The membership plans page (pp1): its look, offer, support line and the plans of each kind. */
data class PP1PageData(
    val title: String?,
    val bannerImageUrl: String?,
    val layerColor: String,
    val vipThemeColor: String?,
    val offerDetails: OfferDetails,
    val formattedCurrency: String,
    val unformattedCurrency: String,
    val customerSupportPhone: String,
    val refundToolTip: String,
    val premiumMembershipProducts: List<ProductItem>,
    val personalizedMembershipProducts: List<ProductItem>,
    val personalizedSelectProducts: List<ProductItem>,
    val personalizedVipProducts: List<ProductItem>,
    val premiumDisplayProducts: List<String>?,
    // What CartRepositoryImpl reads: whether a PTP cycle replaces the page, the discount its add-ons are asked under,
    // and the plan name it sets from the payment session.
    val isPTP: Boolean = false,
    val discountCode: String? = null,
    val planName: String? = null,
)
