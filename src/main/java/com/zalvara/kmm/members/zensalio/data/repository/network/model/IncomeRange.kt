package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The income-range field's rule. */
@Serializable
data class IncomeRange(
    @SerialName("display_mode") val displayMode: String? = null,
)
