package app.lookup.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CountryPhoneCodeDao : Transacter {
    fun insert(model: CountryPhoneCodeDaoModel)
    fun getAll(): Query<CountryPhoneCodeDaoModel>
    fun deleteAll()
    /**
     * Filters by code, and returns a Query like getAll rather than a single model.
     */
    fun getByCode(code: Long): Query<CountryPhoneCodeDaoModel>
}
