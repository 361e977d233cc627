/*
 * Serializable bank entry with snake_case JSON keys; downtime_category and text may be absent and
 * then decode to null.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Bank(
    @SerialName("bank_code")
    val bankCode: String,
    @SerialName("bank_name")
    val bankName: String,
    @SerialName("downtime_category")
    val downtimeCategory: String? = null,
    @SerialName("text")
    val text: String? = null
)
