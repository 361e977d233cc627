package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A saved income range in one currency. */
@Serializable
data class IncomeRangeItem(
    val currency: String = "",
    val from: String = "",
    val to: String = "",
)
