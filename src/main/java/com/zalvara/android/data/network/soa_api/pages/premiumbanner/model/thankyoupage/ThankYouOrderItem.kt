package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

import com.google.gson.annotations.SerializedName

/** One item of the order on the thank-you page: its name and amount, with and without GST. */
data class ThankYouOrderItem(
    @SerializedName("name") val name: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("amount_without_gst") val amountWithoutGst: String?
)
