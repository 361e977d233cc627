/*
 * Reads and writes rows of the ExperimentsData table through a SqlDriver, pairing each campaignId
 * with a bucket. Writes run their statement and then call notifyQueries for the ExperimentsData
 * table. That call reaches the listeners that ExperimentDataQuery registers on the same table
 * name, so live lookups re-run after each change. Lookups return a lazy Query whose SQL runs only
 * when it is executed, and cursor columns are mapped by position.
 */
package app.teldetra.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ExperimentsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(
      identifier = 102217685,
      sql =
          """
      |DELETE FROM ExperimentsData
      """.trimMargin(),
      parameters = 0,
    )
    // Without this, anyone observing getExperimentData would keep seeing rows from before the
    // delete.
    notifyQueries(102217685) { emit ->
      emit("ExperimentsData")
    }
  }

  public fun getExperimentData(campaignId: String): Query<ExperimentsData> =
      getExperimentData(campaignId) { campaignId_, bucket ->
    ExperimentsData(
      campaignId_,
      bucket
    )
  }

  /**
   * Column 0 is campaignId and column 1 is bucket, matching the SELECT order; a NULL in either
   * column throws when the row is mapped.
   */
  public fun <T : Any> getExperimentData(campaignId: String, mapper: (campaignId: String,
      bucket: String) -> T): Query<T> = ExperimentDataQuery(campaignId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public fun insertOrReplace(experimentsData: ExperimentsData) {
    driver.execute(
      identifier = 535109537,
      sql =
          """
      |INSERT OR REPLACE INTO ExperimentsData (campaignId, bucket) VALUES (?, ?)
      """.trimMargin(),
      parameters = 2,
    ) {
      bindString(0, experimentsData.campaignId)
      bindString(1, experimentsData.bucket)
    }
    notifyQueries(535109537) { emit ->
      emit("ExperimentsData")
    }
  }

  private inner class ExperimentDataQuery<out T : Any>(
    public val campaignId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 means at most one row comes back for a campaignId.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 2101558472,
      sql =
          """
      |SELECT ExperimentsData.campaignId, ExperimentsData.bucket FROM ExperimentsData WHERE campaignId = ? LIMIT 1
      """.trimMargin(),
      mapper = mapper,
      parameters = 1,
    ) {
      bindString(0, campaignId)
    }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("ExperimentsData", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ExperimentsData", listener = listener)
    }

    override fun toString(): String = "experimentData.sq:getExperimentData"
  }
}
