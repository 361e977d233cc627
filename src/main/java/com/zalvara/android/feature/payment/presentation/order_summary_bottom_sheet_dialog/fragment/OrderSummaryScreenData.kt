package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.payments.data.api.model.AddonsProducts

/**
 * What the premium tab hands its order summary: the membership's product code, the plan, and the
 * add-on products on offer, and the page's tracking parameters (the payment visit log's).
 */
data class OrderSummaryScreenData(
    val membershipProductCode: String,
    val summary: ProductData,
    val addonsProducts: AddonsProducts?,
    val trackParams: Map<String, String>?
)
