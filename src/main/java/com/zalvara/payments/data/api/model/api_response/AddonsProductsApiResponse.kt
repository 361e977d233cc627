package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName

/**
 * The add-ons page's answer as AddonsProductsMapper reads it (Gson; the keys are those that the kotlinx models of the
 * same name give): each product by its key, which of them are profile boosters or Zalvara Care, and each membership's
 * add-ons.
 */
data class AddonsProductsApiResponse(
    @SerializedName("addon_products") val addonProducts: Map<String, AddonProduct>,
    @SerializedName("product_addons_list") val productAddonsList: Map<String, List<String>>,
    @SerializedName("profile_boosters") val profileBoosters: List<String>?,
    @SerializedName("zalvara_cares") val zalvaraCares: List<String>?,
) {
    data class AddonProduct(
        @SerializedName("product_code") val code: String,
        @SerializedName("switch_to_product_code") val switchToProductCode: String?,
        @SerializedName("amount") val amount: Int,
        @SerializedName("amount_without_gst") val amountWithoutGst: Int,
        @SerializedName("amount_gst") val amountGst: Int,
        @SerializedName("currency") val currency: String,
        @SerializedName("description") val description: String,
        @SerializedName("tooltip_text") val toolTipText: String,
        @SerializedName("default_selected") val isSelectedByDefault: Boolean,
        @SerializedName("product_subtext") val productSubtext: String?,
        @SerializedName("striked_amount") val strikedAmount: String?,
        @SerializedName("striked_amount_without_gst") val strikedAmountWithoutGst: String?,
        @SerializedName("striked_amount_gst") val strikedAmountGst: String?,
        @SerializedName("is_active_addon") val isActiveAddon: Boolean,
        @SerializedName("product_plan") val productPlanKey: String?,
    )
}
