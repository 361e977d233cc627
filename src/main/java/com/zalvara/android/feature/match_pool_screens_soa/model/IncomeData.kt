package com.zalvara.android.feature.match_pool_screens_soa.model

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem

/**
 * What the income filter works on: the income option, the countries picked, the base currency and the saved
 * income ranges.
 */
data class IncomeData(
    val rensaToOptionObj: RensaToOptionUI,
    val selectedCountries: List<String>?,
    val baseCurrency: String = "",
    val incomeRange: List<IncomeRangeItem>? = null,
)
