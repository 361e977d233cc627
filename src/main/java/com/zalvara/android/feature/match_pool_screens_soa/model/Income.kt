package com.zalvara.android.feature.match_pool_screens_soa.model

data class Income(
    var currency: String?,
    var baseCurrency: String?,
    var incomeMin: String?,
    var incomeMax: String?,
    var includeNotspecifiedIncome: Boolean,
)
