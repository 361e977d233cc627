package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the response. A key sent as explicit JSON null still sets
 * the field to null, because Gson writes fields by reflection. A missing discount_type_percent
 * defaults to true, so discountAmountValue is then read as a percent.
 */
data class FenvoVoDetails (
    /*auto subscription text*/
    @SerializedName("text")
    val text: String = "",

    /*applicable discount text*/
    @SerializedName("discount_text")
    val discountText: String = "",

    /*decides how the auto subscription should be handled*/
    @SerializedName("flow")
    val fenvoVoType: FenvoVoType = FenvoVoType.NONE,

    /*whether the check box will be checked by default or not*/
    @SerializedName("checkbox_enabled")
    val checkBoxDefaultCheck: Boolean = false,

    /*contains the total price amount*/
    @SerializedName("total_amount")
    val totalAmount: Int = 0,

    /*contains the final discounted amount*/
    @SerializedName("final_discounted_amount")
    val finalDiscountedAmount: Int = 0,

    /*containing whether discount amount or discount percent. if true then percent, false amount*/
    @SerializedName("discount_type_percent")
    val isDiscountPercent: Boolean = true,

    /*contains the offer amount*/
    @SerializedName("discounted_amount_percent_value")
    val discountAmountValue: Int = 0,

    /*discount received text*/
    @SerializedName("discounted_amount_percent_text")
    val discountReceivedText: String = "",

    /*discount received prefix text*/
    @SerializedName("discounted_amount_percent_prefix_text")
    val discountedReceivedPrefixText: String = "",

    /*discount amount prefix text when deselected*/
    @SerializedName("discounted_amount_percent_prefix_text_deselected")
    val discountedAmountPrefixDeselected: String = "",

    /*discount amount percent text when deselected*/
    @SerializedName("discounted_amount_percent_text_deselected")
    val discountAmountPercentDeselected: String = "",

    /*discount bottom info after applied*/
    @SerializedName("discount_applied_info")
    val discountAppliedText: String = ""
)
