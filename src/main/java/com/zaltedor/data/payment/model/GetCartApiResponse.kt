/*
 * Top-level cart response decoded from snake_case JSON keys into payment modes, cart, customer and
 * GST summary parts; none has a default, so each key is required.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCartApiResponse(
    @SerialName("mode_of_payment")
    val modeOfPaymentApiResponses: List<ModeOfPaymentApiResponse>,
    @SerialName("cart_details")
    val cartDetails: CartDetailsApiResponse,
    @SerialName("customer_details")
    val customerDetails: CustomerDetails,
    @SerialName("gst_summary_texts")
    val gstSummaryTexts: GstSummaryTexts
)
