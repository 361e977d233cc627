/*
 * Declares read-all, delete-all and insert for ReligionDaoModel rows; Transacter supplies
 * transactions.
 */
package app.lookup.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ReligionDao : Transacter {
    fun getAll(): Query<ReligionDaoModel>
    fun deleteAll()
    fun insert(model: ReligionDaoModel)
}
