/*
 * Declares a read-only lookup contract that returns QueryResponseModel entries, filtered by a
 * parent value such as a state, country, industry or religion, or found by a tag, key, currency
 * code or income value.
 */
package app.lookup

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

interface PreferenceQueryRepository {
    /**
     * The filtered list getters return a non-null list, so callers need no null check on the
     * result.
     */
    fun getCity(state: String): List<QueryResponseModel>
    fun getStates(country: String): List<QueryResponseModel>
    fun getOccupations(industry: String): List<QueryResponseModel>
    fun getCastes(religion: String): List<QueryResponseModel>
    /**
     * Unlike the list getters, this takes a nullable name and returns a nullable single match.
     */
    fun getCountryByName(country: String?): QueryResponseModel?
    fun getCurrencyByCode(baseCurrency: String): QueryResponseModel?
    fun getLabelForValue(selectedValue: String, tag: String): QueryResponseModel?
    fun getLabelsForValues(value: List<String>): List<QueryResponseModel>?
    fun getDataFromDataListTable(tag: String): List<QueryResponseModel>
    fun getDataListByKey(key: String): List<QueryResponseModel>
    /**
     * A nullable list, so callers must handle null as well as empty.
     */
    fun getDataFromCurrencyTable(): List<QueryResponseModel>?
    fun getFromIncome(currency: String?): List<QueryResponseModel>?
    fun getFromIncome(incomeId: String?, currency: String?): List<QueryResponseModel>?
    fun getToIncome(incomeId: String?, currency: String?): List<QueryResponseModel>?
    fun getToIncome(currency: String?): List<QueryResponseModel>?
    fun getFromIncomeLabel(fromIncome: String?): String
    fun getToIncomeLabel(toIncome: String?): String
}
