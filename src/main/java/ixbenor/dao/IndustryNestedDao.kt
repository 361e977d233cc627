package ixbenor.dao

import storage.Database
import storage.Query2

interface IndustryNestedDao : Database {
  fun insert(`data`: IxbeNorIndustryNestedDaoModel)

  fun observeAll(): Query2<IxbeNorIndustryNestedDaoModel>

  /**
   * parentValue is not part of the match, so equal rows under different parents are all returned.
   */
  fun observeExact(value_: String, displayValue: String):
      Query2<IxbeNorIndustryNestedDaoModel>

  fun observeByParent(parentValue: String): Query2<IxbeNorIndustryNestedDaoModel>

  fun deleteAll()
}
