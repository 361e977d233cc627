package ixbenor.dao

import storage.Database
import storage.Query2

/**
 * Unlike the nested DAO, this one offers no exact-match query.
 */
interface ReligionDao : Database {
  fun observeAll(): Query2<IxbeNorReligionDaoModel>

  fun deleteAll()

  fun insert(`data`: IxbeNorReligionDaoModel)
}
