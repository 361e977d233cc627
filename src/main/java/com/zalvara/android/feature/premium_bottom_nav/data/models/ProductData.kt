package com.zalvara.android.feature.premium_bottom_nav.data.models

/**
 * The member's current plan as the premium tab and its order summary show it.
 */
data class ProductData(
    val planName: String,
    val discountCode: String,
    val refundTooltip: String
) {
    companion object {
        fun map(drameVioData: DrameVioData) = ProductData(
            drameVioData.membershipData.name,
            drameVioData.membershipData.discountCode,
            drameVioData.refundTooltip
        )
    }
}
