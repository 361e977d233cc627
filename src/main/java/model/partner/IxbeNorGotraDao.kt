/*
 * Declares insert, list-all, lookup by value_ and displayValue, and delete-all for
 * IxbeNorGotraDaoModel rows, with SQLDelight transaction support.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IxbeNorGotraDao : Transacter {

    fun insert(model: IxbeNorGotraDaoModel)

    fun getAll(): Query<IxbeNorGotraDaoModel>

    fun getByValue(value_: String, displayValue: String): Query<IxbeNorGotraDaoModel>

    fun deleteAll()
}
