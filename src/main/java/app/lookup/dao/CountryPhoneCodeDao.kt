package app.lookup.dao

import eq1.c_2
import eq1.g_2

interface CountryPhoneCodeDao : g_2 {
    fun insert(model: CountryPhoneCodeDaoModel)
    fun getAll(): c_2<CountryPhoneCodeDaoModel>
    fun deleteAll()
    /**
     * Filters by code, and returns a c_2 like getAll rather than a single model.
     */
    fun getByCode(code: Long): c_2<CountryPhoneCodeDaoModel>
}
