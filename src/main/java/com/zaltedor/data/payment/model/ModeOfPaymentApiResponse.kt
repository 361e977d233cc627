/*
 * Describes one payment mode decoded from JSON with kotlinx.serialization.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModeOfPaymentApiResponse(
    val id: Int,
    val category: Category,
    val type: String,
    val mode: Mode,
    @SerialName("checkout_id") val checkoutId: String? = null,
    @SerialName("juspay_payment") val juspayPayment: Boolean = false,
    @SerialName("checkout_payment") val checkoutPayment: Boolean = false,
    @SerialName("special_message")  val specialMessage: String? = null,
    @SerialName("vpa_list")  val vpaList: List<String>? = null
)
