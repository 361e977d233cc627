/*
 * SQLDelight-backed store for income-range-to rows: insert one row, or delete all rows, inside
 * transactions.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter

interface IncomeRangeToDao : Transacter {
  fun insert(`data`: IxbeNorIncomeRangeToDaoModel)

  fun deleteAll()
}
