package app.lookup.dao

import eq1.c_2
import eq1.g_2

/**
 * Has the same operations as CountryDao, declared in a different order, which does not affect
 * implementations.
 */
interface GarveVelOptionDao : g_2 {
    fun getAll(): c_2<GarveVelOptionDaoModel>
    fun deleteAll()
    fun insert(model: GarveVelOptionDaoModel)
}
