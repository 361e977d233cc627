package ixbenor.dao

import storage.Database
import storage.Query2

/**
 * Rows are grouped by parentValue; both queries are scoped to a single parent.
 */
interface IncomeRangeToNestedDao : Database {
  fun insert(`data`: IxbeNorIncomeRangeToNestedDaoModel)

  fun observeByParent(parentValue: String): Query2<IxbeNorIncomeRangeToNestedDaoModel>

  fun deleteAll()

  /**
   * All three fields must match, so the same value_ under another parent is not returned.
   */
  fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query2<IxbeNorIncomeRangeToNestedDaoModel>
}
