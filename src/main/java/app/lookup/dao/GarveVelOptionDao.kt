/*
 * Declares read-all, delete-all and insert over GarveVelOptionDaoModel rows, with transactions
 * available through Transacter.
 */
package app.lookup.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface GarveVelOptionDao : Transacter {
    fun getAll(): Query<GarveVelOptionDaoModel>
    fun deleteAll()
    fun insert(model: GarveVelOptionDaoModel)
}
