/*
 * Fills the income part of a match-pool filter object with a base currency, its display label, and
 * minimum and maximum income labels, all read from lookup tables. applyIncomeFilter is the entry
 * point. It first tries the saved income range whose currency matches the base currency, then the
 * selected countries, and last a currency resolved from saved values, the member's country, the
 * currency table or "INR". Each path writes into incomeData.rensaToOptionObj.income in place and
 * does nothing when that object is null.
 */
package app.di.rensato

import app.lookup.PreferenceQueryRepository
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData

class IncomeCurrencyMapper(
    private val lookupDao: PreferenceQueryRepository,
    private val appPreferenceHelper:AppPreferenceHelper
){

    /**
     * Prefers the currency already on the income object, then the top-level one; for example, a
     * blank income currency with a top-level "USD" applies the "USD" ranges.
     */
    private fun resolveBaseCurrency(incomeData:IncomeData) {

        // ---------- Determine base currency ONCE ----------
        val baseCurrency = if (incomeData.rensaToOptionObj.income?.baseCurrency.isNullOrBlank()) {
           incomeData.baseCurrency
        } else {
            incomeData.rensaToOptionObj.income?.baseCurrency
        }

        // When both are blank, the member's country lookup supplies the code, then the first
        // currency table row, then "INR".
        if (baseCurrency.isNullOrBlank()) {
            val countryNAme = lookupDao.getCountryByName(appPreferenceHelper.getMemberInfo().country)
            val defaultValue = if (countryNAme?.value.isNullOrBlank()) {
                val list = lookupDao.getDataFromCurrencyTable()
                list?.get(0)?.value ?: "INR"
            } else {
                countryNAme?.value
            }

            applyCurrencyRanges(defaultValue ?: "INR", incomeData)
        } else if (baseCurrency != null) {
            applyCurrencyRanges(baseCurrency,incomeData)
        }

    }

    private fun applyCurrencyRanges(newBaseCurrency: String,incomeData:IncomeData) {
        val currency = lookupDao.getCurrencyByCode(newBaseCurrency)
        val fromIncome = lookupDao.getFromIncome(newBaseCurrency)
        val toIncome = lookupDao.getToIncome(newBaseCurrency)

        // The object is left unchanged only when both lists are empty; if just one is empty, its
        // label is written as an empty string.
        if (fromIncome.isNullOrEmpty() && toIncome.isNullOrEmpty()) return

        // The minimum is the first row of the lower-bound list and the maximum is the last row of
        // the upper-bound list.
        val minModel = fromIncome?.firstOrNull()
        val maxModel = toIncome?.lastOrNull()


        incomeData.rensaToOptionObj.income?.let { income ->
            income.baseCurrency = currency?.value ?: ""
            income.currency = currency?.display_value ?: ""
            income.incomeMax = maxModel?.display_value ?: ""
            income.incomeMin = minModel?.display_value ?: ""
        }
    }

    /**
     * Does nothing when a selected country's value already equals the income base currency;
     * otherwise the first looked-up country supplies the code and ranges, and without selected
     * countries the choice passes to resolveBaseCurrency.
     */
    private fun applySelectedCountry(incomeData:IncomeData) {
        if (!incomeData.selectedCountries.isNullOrEmpty()) {
            val selectedCountries = incomeData.selectedCountries

            val countryModelList = lookupDao.getLabelsForValues(incomeData.selectedCountries)


            val selectedCountryFromList = countryModelList?.firstOrNull {
                it.value == incomeData.rensaToOptionObj.income?.baseCurrency
            }
            if (!countryModelList.isNullOrEmpty() && selectedCountryFromList == null) {
                val pickedCountry = countryModelList.first()
                val fromIncome = lookupDao.getFromIncome(pickedCountry.value)
                val toIncome = lookupDao.getToIncome(pickedCountry.value)

                // Same both-empty rule as applyCurrencyRanges.
                if (fromIncome.isNullOrEmpty() && toIncome.isNullOrEmpty()) return

                val minModel = fromIncome?.firstOrNull()
                val maxModel = toIncome?.lastOrNull()

                incomeData.rensaToOptionObj.income?.let { income ->
                    income.baseCurrency = pickedCountry.value.toString()
                    income.currency = pickedCountry.display_value ?: ""
                    income.incomeMax = maxModel?.display_value ?: ""
                    income.incomeMin = minModel?.display_value ?: ""
                }
            }
        } else {
            resolveBaseCurrency(incomeData)
        }
    }

    /**
     * A null or empty incomeRange goes straight to the selected-country handling.
     */
    fun applyIncomeFilter(incomeData: IncomeData) {
        // ---------- MATCH POOL API INCOME FILTER ----------
        incomeData.incomeRange?.let { filters ->
            val currency = lookupDao.getCurrencyByCode(incomeData.baseCurrency)

            if (filters.isEmpty()) {
                applySelectedCountry(incomeData)
                return
            }

            // Only a range whose currency equals the top-level base currency is used; with none,
            // control reaches the selected-country call below.
            val matchingFilter = filters.firstOrNull { it.currency == incomeData.baseCurrency }

            matchingFilter?.let { filter ->
                val fromIncome = lookupDao.getFromIncome(filter.from, filter.currency)
                val toIncome = lookupDao.getToIncome(filter.to, filter.currency)

                // Unlike applyCurrencyRanges, an empty list on either side drops the saved range
                // and re-resolves the currency.
                if (fromIncome.isNullOrEmpty() || toIncome.isNullOrEmpty()) {
                    resolveBaseCurrency(incomeData)
                    return
                }

                val minModel = fromIncome.first()
                val maxModel = toIncome.last()

                // Without an income object this falls through to the selected-country handling
                incomeData.rensaToOptionObj.income?.let { income ->
                    income.baseCurrency = currency?.value ?: ""
                    income.currency = currency?.display_value ?: ""
                    income.incomeMax = maxModel.display_value ?: ""
                    income.incomeMin = minModel.display_value ?: ""
                    return
                }
            }

            applySelectedCountry(incomeData)
            return
        }

        applySelectedCountry(incomeData)
        return
    }
}
