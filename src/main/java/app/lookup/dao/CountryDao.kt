package app.lookup.dao

import eq1.c_2
import eq1.g_2

/**
 * Supports inserting one entry, reading all entries or clearing all entries, with no lookup by
 * key.
 */
interface CountryDao : g_2 {
    fun insert(model: CountryDaoModel)
    fun getAll(): c_2<CountryDaoModel>
    fun deleteAll()
}
