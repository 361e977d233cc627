/*
 * Holds only two lists of registered queries, selectAll and selectForValue, for other code to
 * notify. It runs no SQL of its own.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ResidencyStatusQueriesBase(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver) {
  val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()
}
