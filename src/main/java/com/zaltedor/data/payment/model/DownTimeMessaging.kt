/*
 * Holds downtime entries decoded from the "mode_of_payment" key; the list may be null.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownTimeMessaging(
    @SerialName("mode_of_payment")
    val modeOfPayment: List<DownTimeMOP>?
)
