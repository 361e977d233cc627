/*
 * Declares insert, list-all, lookup by value_ and displayValue, and delete-all for
 * IxbeNorMotherTongueDaoModel rows, with SQLDelight transaction support inherited from Transacter.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IxbeNorMotherTongueDao : Transacter {

    fun insert(model: IxbeNorMotherTongueDaoModel)

    fun getAll(): Query<IxbeNorMotherTongueDaoModel>

    fun getByValue(
        value_: String,
        displayValue: String
    ): Query<IxbeNorMotherTongueDaoModel>

    fun deleteAll()
}
