/*
 * SQLDelight store for religion rows that carry a parent value. It inserts rows and deletes them
 * all. It returns Query objects for every row, for one value_ and displayValue pair, for one
 * parent, or for a parent combined with both value fields.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface ReligionNestedDao : Transacter {
  fun insert(`data`: IxbeNorReligionNestedDaoModel)

  fun observeAll(): Query<IxbeNorReligionNestedDaoModel>

  fun observeExact(value_: String, displayValue: String):
      Query<IxbeNorReligionNestedDaoModel>

  fun observeByParent(parentValue: String): Query<IxbeNorReligionNestedDaoModel>

  fun deleteAll()

  fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query<IxbeNorReligionNestedDaoModel>
}
