/*
 * SQLDelight-backed store for income-range-from rows: insert one row, or delete all rows, inside
 * transactions.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter

interface IncomeRangeFromDao : Transacter {
  fun insert(`data`: IxbeNorIncomeRangeFromDaoModel)

  fun deleteAll()
}
