package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem

/**
 * Pairs the income range selections into two strings; a null result means no pair was produced.
 */
interface IncomeRangePairResolver {
    /**
     * @param baseCurrencyName base currency name
     * @param incomeRangeSelections selected income range items
     * @param countrySelections selected countries
     */
    suspend fun pairIncomeRange(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>
    ): Pair<String, String>
}
