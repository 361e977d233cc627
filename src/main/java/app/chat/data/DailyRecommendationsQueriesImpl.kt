/*
 * Stores and reads per-profile recommendation rows (profile id, action, record date, action date)
 * in DailyRecommendationsDaoModel through a SqlDriver. Each write runs one SQL statement with its
 * arguments bound by 1-based index. It then calls notifyQueries with both listener lists held by
 * database.renvaNiaQueries, so live queries re-run. The action column is stored as text and passes
 * through the Action adapter on database in both directions. Reads return Query objects that
 * register in selectAllQueries or selectForValueQueries, and the typed overrides map each row into
 * RenvaNiaModel.
 */
package app.chat.data

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import app.chat2.RenvaNiaModel
import app.chat2.RenvaNiaQueries

internal class DailyRecommendationsQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RenvaNiaQueries {
  /**
   * Copy-on-write list of live Query objects made by selectAll. notifyQueries reads it after each
   * write so their listeners re-query.
   */
  val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Same role as selectAllQueries, but for the per-profile queries made by SelectForValueQuery.
   */
  val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun updateAction(action: Action, profileId: String) {
    // Binds the encoded action to parameter 1 and profileId to parameter 2. A profileId with no
    // row changes nothing and throws nothing.
    driver.execute(-848012350,
        """UPDATE DailyRecommendationsDaoModel SET action = ? WHERE profileId = ?""", 2) {
          bindString(1, database.DailyRecommendationsDaoModelAdapter.actionAdapter.encode(action))
          bindString(2, profileId)
        }
    // Listeners are notified even when the UPDATE matched no row.
    notifyQueries(-848012350, {database.renvaNiaQueries.selectForValueQueries +
        database.renvaNiaQueries.selectAllQueries})
  }

  /**
   * Columns are read by position 0 to 3, so the mapper relies on the table's column order under
   * SELECT *. A NULL in any column fails at the !! with an exception.
   */
  public fun <T : Any> selectAll(mapper: (
    profileId: String,
    action: Action,
    recordDate: Long,
    actionDate: Long,
  ) -> T): Query<T> = Query(420947220, selectAllQueries, driver, "DailyRecommendationsDaoModel.sq",
      "selectAll", """
      |SELECT *
      |FROM DailyRecommendationsDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.DailyRecommendationsDaoModelAdapter.actionAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  /**
   * Builds a SelectForValueQuery, so the filter by profileId is re-applied each time the query
   * re-executes.
   */
  public fun <T : Any> selectForValue(profileId: String, mapper: (
    profileId: String,
    action: Action,
    recordDate: Long,
    actionDate: Long,
  ) -> T): Query<T> = SelectForValueQuery(profileId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.DailyRecommendationsDaoModelAdapter.actionAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public override fun selectAll(): Query<RenvaNiaModel> = selectAll { profileId, action,
      recordDate, actionDate ->
    RenvaNiaModel(
      profileId,
      action,
      recordDate,
      actionDate
    )
  }

  /**
   * The profileId is matched with LIKE, so % and _ in it act as wildcards. LIMIT 1 yields at most
   * one row.
   */
  public override fun selectByProfileId(profileId: String): Query<RenvaNiaModel> =
      selectForValue(profileId) { profileId_, action, recordDate, actionDate ->
    RenvaNiaModel(
      profileId_,
      action,
      recordDate,
      actionDate
    )
  }

  public override fun deleteAll() {
    // Removes every row; the notification below still fires on an empty table.
    driver.execute(1778213381, """DELETE FROM DailyRecommendationsDaoModel""", 0)
    notifyQueries(1778213381, {database.renvaNiaQueries.selectForValueQueries +
        database.renvaNiaQueries.selectAllQueries})
  }

  // Sets the given action on every row whose action is still "NONE".
  public override fun selectByAction(action: Action) {
    // Only the new action is bound. The match is against the stored text, so rows whose encoded
    // action differs from NONE keep their value.
    driver.execute(778797704, """UPDATE DailyRecommendationsDaoModel SET action = ? WHERE action = "NONE"""", 1) {
          bindString(1, database.DailyRecommendationsDaoModelAdapter.actionAdapter.encode(action))
        }
    notifyQueries(778797704, {database.renvaNiaQueries.selectForValueQueries +
        database.renvaNiaQueries.selectAllQueries})
  }

  public override fun insert(DailyRecommendationsDaoModel: RenvaNiaModel) {
    // INSERT OR REPLACE replaces a row that clashes on a unique or primary key instead of failing.
    driver.execute(822692618, """
        |INSERT OR REPLACE INTO DailyRecommendationsDaoModel(profileId, action, record_date, action_date)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, DailyRecommendationsDaoModel.profileId)
          bindString(2, database.DailyRecommendationsDaoModelAdapter.actionAdapter.encode(DailyRecommendationsDaoModel.action))
          bindLong(3, DailyRecommendationsDaoModel.record_date)
          bindLong(4, DailyRecommendationsDaoModel.action_date)
        }
    notifyQueries(822692618, {database.renvaNiaQueries.selectForValueQueries +
        database.renvaNiaQueries.selectAllQueries})
  }

  /**
   * Keeps profileId so that every re-execution after a notification binds the same value. The base
   * Query registers it in selectForValueQueries.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val profileId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * Runs a fresh cursor on each call rather than caching rows.
     */
    public override fun execute(): SqlCursor =
        driver.executeQuery(-134730091, """
    |SELECT *
    |FROM DailyRecommendationsDaoModel
    |WHERE profileId LIKE ? LIMIT 1
    """.trimMargin(), 1) {
      bindString(1, profileId)
    }

    public override fun toString(): String = "DailyRecommendationsDaoModel.sq:selectForValue"
  }
}
