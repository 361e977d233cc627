package ixbenor.dao

import storage.Database

/**
 * Only insert and clear; this interface has no query.
 */
interface IncomeRangeToDao : Database {
  fun insert(`data`: IxbeNorIncomeRangeToDaoModel)

  fun deleteAll()
}
