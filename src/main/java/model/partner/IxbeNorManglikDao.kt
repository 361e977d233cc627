/*
 * Declares list-all, lookup by value_ and displayValue, delete-all and insert for
 * IxbeNorManglikDaoModel rows, with SQLDelight transaction support.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IxbeNorManglikDao:Transacter {

    fun getAll(): Query<IxbeNorManglikDaoModel>

    fun getByValue(value_: String, displayValue: String):Query<IxbeNorManglikDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorManglikDaoModel)
}
