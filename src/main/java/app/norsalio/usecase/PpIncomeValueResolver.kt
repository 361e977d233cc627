/*
 * Resolves the from and to income bounds for the income summary. With income selections, the first
 * item in the base currency supplies the bounds; if there is none, the repository's default range
 * for that currency is used. With no income selections, the currency comes from the first selected
 * country, or from the member's own country when none is selected.
 */
package app.norsalio.usecase

import app.member.profile.MemberRepository
import app.norsalio.datasource.IxbeNorRepository
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem

class PpIncomeValueResolver(
    private val memberRepository: MemberRepository,
    private val daoWrapper: IxbeNorRepository,
) : IncomeRangePairResolver {

    private suspend fun resolveCountryIncome(countrySelections: List<String>, baseCurrencyName: String): Pair<String, String> {
        var country = ""
        if (countrySelections.isNotEmpty()) {
            country = countrySelections.first()
        } else {
            country = memberRepository.getCountry()
        }
        // A country with no known currency falls back to the base currency for the range lookup.
        val currency = daoWrapper.getCountryCurrency(country)

        val (fromIncome, toIncome) = daoWrapper.getIncomeRangeForKey(
            currency ?: baseCurrencyName,
        )
        return Pair(fromIncome, toIncome)
    }

    override suspend fun pairIncomeRange(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>,
    ): Pair<String, String> {
        return if (incomeRangeSelections.isNotEmpty()) {
            val incomeItem = incomeRangeSelections.firstOrNull { it.currency == baseCurrencyName }
            if (incomeItem != null) {
                daoWrapper.getIncomeRangeForKey(baseCurrencyName, incomeItem.from, incomeItem.to)
            } else {
                daoWrapper.getIncomeRangeForKey(baseCurrencyName)
            }
        } else {
            resolveCountryIncome(countrySelections, baseCurrencyName)
        }
    }
}
