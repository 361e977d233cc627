/*
 * Declares insert, read-all as a Query, and delete-all for MotherTongueDaoModel rows, with
 * Transacter transactions.
 */
package app.lookup.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MotherTongueDao : Transacter {
    fun insert(model: MotherTongueDaoModel)
    fun getAll(): Query<MotherTongueDaoModel>
    fun deleteAll()
}
