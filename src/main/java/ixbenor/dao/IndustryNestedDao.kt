/*
 * SQLDelight store for industry rows that carry a parent value. It inserts rows, deletes them all,
 * and returns Query objects for every row, for one value_ and displayValue pair, or for one
 * parent.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IndustryNestedDao : Transacter {
  fun insert(`data`: IxbeNorIndustryNestedDaoModel)

  fun observeAll(): Query<IxbeNorIndustryNestedDaoModel>

  fun observeExact(value_: String, displayValue: String):
      Query<IxbeNorIndustryNestedDaoModel>

  fun observeByParent(parentValue: String): Query<IxbeNorIndustryNestedDaoModel>

  fun deleteAll()
}
