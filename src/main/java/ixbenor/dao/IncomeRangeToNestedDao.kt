/*
 * SQLDelight store for income-range-to rows linked to a parent value. Rows can be inserted or all
 * deleted, and queried by parent alone or by parent plus value_ and displayValue.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface IncomeRangeToNestedDao : Transacter {
  fun insert(`data`: IxbeNorIncomeRangeToNestedDaoModel)

  fun observeByParent(parentValue: String): Query<IxbeNorIncomeRangeToNestedDaoModel>

  fun deleteAll()

  fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query<IxbeNorIncomeRangeToNestedDaoModel>
}
