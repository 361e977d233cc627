package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** A profile booster; one that replaces the chosen plan names the product it switches to. */
data class ProfileBoosterData(
    @SerializedName("product_code") override val code: String,
    @SerializedName("switch_to_product_code") val switchToProductCode: String?,
    @SerializedName("amount") override val amount: Int,
    @SerializedName("amount_without_gst") override val amountWithoutGst: Int,
    @SerializedName("amount_gst") override val amountGst: Int,
    @SerializedName("currency") override val currency: String,
    @SerializedName("description") override val description: String,
    @SerializedName("tooltip_text") override val toolTipText: String,
    @SerializedName("default_selected") override val isSelectedByDefault: Boolean,
    @SerializedName("product_plan") override val productPlanKey: String?,
) : IAddons
