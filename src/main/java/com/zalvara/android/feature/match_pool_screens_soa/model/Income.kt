package com.zalvara.android.feature.match_pool_screens_soa.model

data class Income(
    var currency: String? = "", // the DAO stores it as non-null text
    var baseCurrency: String? = "", // the DAO stores it as non-null text
    var incomeMin: String? = "", // the DAO stores it as non-null text
    var incomeMax: String? = "", // the DAO stores it as non-null text
    var includeNotspecifiedIncome: Boolean = false,
)
