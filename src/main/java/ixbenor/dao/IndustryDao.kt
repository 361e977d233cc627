/*
 * SQLDelight store for industry rows. It inserts rows, deletes them all, and returns Query objects
 * for every row or for one value_ and displayValue pair.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IndustryDao : Transacter {
  fun insert(`data`: IxbeNorIndustryDaoModel)

  fun observeAll(): Query<IxbeNorIndustryDaoModel>

  fun observeExact(value_: String, displayValue: String): Query<IxbeNorIndustryDaoModel>

  fun deleteAll()
}
