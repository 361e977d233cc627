package com.zalvara.android.feature.match_pool_screens_soa.model

data class Income(
    val currency: String?,
    val baseCurrency: String?,
    var incomeMin: String?,
    var incomeMax: String?,
    var includeNotspecifiedIncome: Boolean,
)
