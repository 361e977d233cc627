package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

/** A saved income range in one currency. */
data class IncomeRangeItem(
    val currency: String = "",
    val from: String = "",
    val to: String = "",
)
