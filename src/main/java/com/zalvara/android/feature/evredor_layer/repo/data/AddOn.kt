/*
 * Holds one add-on deserialised by Gson, each property read from the JSON key in its
 * SerializedName annotation; amount, amount without GST and discount are integers.
 */
package com.zalvara.android.feature.evredor_layer.repo.data

import com.google.gson.annotations.SerializedName

data class AddOn(
    @SerializedName("name") val name: String,
    @SerializedName("after_selection_desc") val description: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("product_code") val product_code: String,
    @SerializedName("amount") val amount : Int,
    @SerializedName("amount_without_gst") val amountWithoutGST : Int,
   @SerializedName("discount") val discount : Int
)
