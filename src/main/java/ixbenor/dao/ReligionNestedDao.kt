package ixbenor.dao

import storage.Database
import storage.Query2

interface ReligionNestedDao : Database {
  fun insert(`data`: IxbeNorReligionNestedDaoModel)

  fun observeAll(): Query2<IxbeNorReligionNestedDaoModel>

  /**
   * Ignores parentValue; use observeExactInParent to limit the match to one parent.
   */
  fun observeExact(value_: String, displayValue: String):
      Query2<IxbeNorReligionNestedDaoModel>

  fun observeByParent(parentValue: String): Query2<IxbeNorReligionNestedDaoModel>

  fun deleteAll()

  /**
   * All three fields must match, so the same value_ under another parent is not returned.
   */
  fun observeExactInParent(
    parentValue: String,
    value_: String,
    displayValue: String
  ): Query2<IxbeNorReligionNestedDaoModel>
}
