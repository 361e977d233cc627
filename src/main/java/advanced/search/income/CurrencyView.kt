/*
 * Declares the callbacks that IncomeRangeManager drives: a progress flag, a range reset, the
 * chosen min and max income entries, the currency details and the list of currency options.
 */
package advanced.search.income

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import profile.options.IncomeEntity

interface CurrencyView {
    fun setProgressVisible(visible: Boolean)
    fun resetRange()
    fun showMinData(minData: IncomeEntity)
    fun showMaxData(maxData: IncomeEntity)
    fun showCurrency(currency: QueryResponseModel)
    fun showCurrencyOptions(currencyList: List<String>)
}
