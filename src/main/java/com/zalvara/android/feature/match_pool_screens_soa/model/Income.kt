package com.zalvara.android.feature.match_pool_screens_soa.model

data class Income(
    var currency: String? = null,
    var baseCurrency: String? = null,
    var incomeMin: String? = null,
    var incomeMax: String? = null,
    var includeNotspecifiedIncome: Boolean = false,
)
