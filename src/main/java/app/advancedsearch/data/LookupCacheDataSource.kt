/*
 * Serves lookup lists for advanced search from a local DAO: every ICacheDataSource method forwards
 * its arguments unchanged to one LookupDao query and returns its result, adding no caching,
 * filtering or mapping of its own.
 */
package app.advancedsearch.data

import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ICacheDataSource

class LookupCacheDataSource(private val lookupDao: LookupDao) : ICacheDataSource {

    override fun getDBData(tag: String): List<QueryResponseModel> =
            lookupDao.getDataFromDataListTable(tag)

    /**
     * A null value is passed through as is, so what a missing value returns is decided by the DAO
     * query.
     */
    override fun getDisplayValue(tag: String, value: String?): QueryResponseModel =
            lookupDao.getDisplayValue(tag, value)

    override fun getDataFromOccupationTable(): List<QueryResponseModel> =
            lookupDao.getDataFromOccupationTable()

    override fun getCaste(religion: List<String>?, value: List<String>?): List<QueryResponseModel> =
            lookupDao.getCaste(religion, value)

    override fun getDisplayValueList(tag: String, value: List<String>?): List<QueryResponseModel> =
            lookupDao.getDisplayValueList(tag, value)

    override fun getDataFromCityTable(): List<QueryResponseModel> =
            lookupDao.getDataFromCityTable()

    override fun getCity(value: List<String>?): List<QueryResponseModel> =
            lookupDao.getCity(value)

    override fun getState(value: List<String>?): List<QueryResponseModel> =
            lookupDao.getState(value)

    override fun getDataFromStateTable(): List<QueryResponseModel> =
            lookupDao.getDataFromStateTable()

    override fun getOccupation(value: List<String>?): List<QueryResponseModel> =
            lookupDao.getOccupation(value)

    /**
     * Despite the table-style name, this forwards to the filtered getRelationship query with the
     * given values.
     */
    override fun getDataFromRelationShipTable(value: List<String>?): List<QueryResponseModel> =
            lookupDao.getRelationship(value)

    override fun getDataFromCasteTable(): List<QueryResponseModel> =
            lookupDao.getDataFromCasteTable()

    /**
     * getToIncome and getFromIncome each have two overloads, one of which also takes an incomeId;
     * each forwards to the DAO overload with the same parameters.
     */
    override fun getToIncome(incomeId: String?, currency: String?): List<QueryResponseModel> =
            lookupDao.getToIncome(incomeId, currency)

    /**
     * Unlike the other list lookups, this one requires a non-null list.
     */
    override fun getCurrency(value: List<String>): List<QueryResponseModel> =
            lookupDao.getCurrency(value)

    override fun getFromIncome(currency: String?): List<QueryResponseModel> {
        return lookupDao.getFromIncome(currency)
    }

    override fun getToIncome(currency: String?): List<QueryResponseModel> {
        return lookupDao.getToIncome(currency)
    }


    override fun getFromIncome(incomeId: String?, currency: String?): List<QueryResponseModel> =
            lookupDao.getFromIncome(incomeId, currency)

    override fun getDataFromCurrencyTable(): List<QueryResponseModel> =
            lookupDao.getDataFromCurrencyTable()


}
