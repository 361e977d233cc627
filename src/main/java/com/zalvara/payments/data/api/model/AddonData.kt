package com.zalvara.payments.data.api.model

import com.google.gson.annotations.SerializedName

/** An add-on product, with the struck prices of an offer and whether the member has it active. */
data class AddonData(
    @SerializedName("product_code") override val code: String,
    @SerializedName("amount") override val amount: Int,
    @SerializedName("amount_without_gst") override val amountWithoutGst: Int,
    @SerializedName("amount_gst") override val amountGst: Int,
    @SerializedName("currency") override val currency: String,
    @SerializedName("description") override val description: String,
    @SerializedName("tooltip_text") override val toolTipText: String,
    @SerializedName("default_selected") override val isSelectedByDefault: Boolean,
    @SerializedName("product_subtext") val productSubtext: String?,
    @SerializedName("striked_amount") val strikedAmount: String?,
    @SerializedName("striked_amount_without_gst") val strikedAmountWithoutGst: String?,
    @SerializedName("striked_amount_gst") val strikedAmountGst: String?,
    @SerializedName("is_active_addon") val isActiveAddon: Boolean,
    @SerializedName("product_plan") override val productPlanKey: String?,
) : IAddons
