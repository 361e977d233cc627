/*
 * Holds two display strings decoded from the JSON keys pay_text and gst_text, both required.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GstSummaryTexts(
    @SerialName("pay_text") val payText: String,
    @SerialName("gst_text") val gstText: String
)
