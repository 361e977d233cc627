package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName

/** The payment page's GST texts: what is paid and the GST line. */
data class GstSummaryTexts(
    @SerializedName("pay_text") val payText: String,
    @SerializedName("gst_text") val gstText: String,
)
