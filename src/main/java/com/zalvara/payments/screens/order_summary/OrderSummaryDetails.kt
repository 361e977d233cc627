package com.zalvara.payments.screens.order_summary

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AmountDetail
import java.io.Serializable

/**
 * The submitted cart that the order summary hands on to the payment step (pp2), as an intent
 * extra "orderSummaryDetails".
 */
data class OrderSummaryDetails(
    val productCode: String,
    val discountCode: String?,
    val paymentSource: String,
    val refundTooltipText: String,
    val layerColor: String,
    val formattedAmount: String,
    val amount: Int,
    val legacyAddonAmount: String?,
    val legacyPbAmount: String?,
    val isLegacyAddonSelected: Boolean,
    val isLegacyPbSelected: Boolean,
    val addonsAdded: Boolean,
    val selectedAddons: List<SelectedAddons>,
    val totalAmountDetail: AmountDetail,
    val currency: String,
    val blueTickEntryPoint: BlueTickEntryPoint? = null,
) : Serializable {

    /** One add-on sent with the cart. */
    data class SelectedAddons(
        val code: String,
        val info: String,
        val toolTip: String,
        val formattedAmount: String,
        val amount: Int,
    ) : Serializable
}
