/*
 * Declares insert, delete-all and a read-all Query over CountryDaoModel rows, with transactions
 * available through Transacter.
 */
package app.lookup.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CountryDao : Transacter {
    fun insert(model: CountryDaoModel)
    fun getAll(): Query<CountryDaoModel>
    fun deleteAll()
}
