/*
 * SQLDelight store for religion rows: it returns a Query over every row, inserts rows and deletes
 * them all.
 */
package ixbenor.dao

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface ReligionDao : Transacter {
  fun observeAll(): Query<IxbeNorReligionDaoModel>

  fun deleteAll()

  fun insert(`data`: IxbeNorReligionDaoModel)
}
