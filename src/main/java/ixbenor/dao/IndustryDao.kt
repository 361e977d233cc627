package ixbenor.dao

import storage.Database
import storage.Query2

interface IndustryDao : Database {
  fun insert(`data`: IxbeNorIndustryDaoModel)

  fun observeAll(): Query2<IxbeNorIndustryDaoModel>

  /**
   * A row is returned only when both value_ and displayValue match.
   */
  fun observeExact(value_: String, displayValue: String): Query2<IxbeNorIndustryDaoModel>

  fun deleteAll()
}
