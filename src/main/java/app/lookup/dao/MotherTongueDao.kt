package app.lookup.dao

import eq1.c_2
import eq1.g_2

/**
 * Has the same operations as CountryDao: insert one entry, read all, or clear all.
 */
interface MotherTongueDao : g_2 {
    fun insert(model: MotherTongueDaoModel)
    fun getAll(): c_2<MotherTongueDaoModel>
    fun deleteAll()
}
