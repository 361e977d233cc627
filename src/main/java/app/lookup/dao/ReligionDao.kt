package app.lookup.dao

import eq1.c_2
import eq1.g_2

/**
 * There is no lookup by key, so callers read religions only through getAll.
 */
interface ReligionDao : g_2 {
    fun getAll(): c_2<ReligionDaoModel>
    fun deleteAll()
    fun insert(model: ReligionDaoModel)
}
