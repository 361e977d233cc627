package ixbenor.dao

import storage.Database

/**
 * Only insert and clear; this interface has no query.
 */
interface IncomeRangeFromDao : Database {
  fun insert(`data`: IxbeNorIncomeRangeFromDaoModel)

  /**
   * Removes every row in one call.
   */
  fun deleteAll()
}
