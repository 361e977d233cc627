/*
 * Describes one payment mode's downtime; id, mode and category are required when decoding, while
 * the other fields fall back to defaults when absent.
 */
package com.zaltedor.data.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DownTimeMOP(
    val banks: List<Bank>? = null,
    val id: String,
    val mode: String,
    val category: Category,
    @SerialName("downtime_category")
    val downtimeCategory: String? = null,
    val text: String? = null,
    val shouldShowWarning: Boolean = false,
)
