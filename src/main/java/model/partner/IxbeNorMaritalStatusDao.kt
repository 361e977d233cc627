/*
 * Declares list-all, lookup by value_ and displayValue, delete-all and insert for
 * IxbeNorMaritalStatusDaoModel rows, with SQLDelight transaction support.
 */
package model.partner

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IxbeNorMaritalStatusDao: Transacter {

    fun getAll():Query<IxbeNorMaritalStatusDaoModel>

    fun getByValue(value_: String, displayValue: String):Query<IxbeNorMaritalStatusDaoModel>

    fun deleteAll()

    fun insert(model: IxbeNorMaritalStatusDaoModel)
}
