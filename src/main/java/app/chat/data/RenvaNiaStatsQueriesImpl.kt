/*
 * Keeps counters in RenvaNiaStatsDaoModel: viewed index, count of actions not taken, an all-viewed
 * flag, total count and remaining time. Each write runs its SQL through the driver and then
 * notifies the selectAll listeners held by database.renvaNiaStatsQueries. Reads decode integer
 * columns back into Int, Boolean and Long values.
 */
package app.chat.data

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import app.chat2.RenvaNiaStatsModel
import app.chat2.RenvaNiaStatsQueries

internal class RenvaNiaStatsQueriesImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RenvaNiaStatsQueries {
  /**
   * Live selectAll queries; each write in this class notifies them.
   */
  val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun updateCounts(
    profile_viewed_index: Int,
    action_not_taken: Int,
  ) {
    // With no WHERE clause, this updates every row in the table.
    driver.execute(-1320862953, """UPDATE RenvaNiaStatsDaoModel SET profile_viewed_index = ?, action_not_taken = ?""", 2) {
          bindLong(1, profile_viewed_index.toLong())
          bindLong(2, action_not_taken.toLong())
        }
    // Recomputes the flag after the counts change. For example, with total_count 10, an index of
    // 10 sets it to 1 and an index of 9 sets it to 0. It must run after the first UPDATE so both
    // reflect the same call.
    driver.execute(-1320862952, """
        |UPDATE RenvaNiaStatsDaoModel SET all_profiles_viewed =  CASE WHEN (
        |        SELECT total_count FROM RenvaNiaStatsDaoModel
        |    )  = ? THEN 1 ELSE 0 END
        """.trimMargin(), 1) {
          bindLong(1, profile_viewed_index.toLong())
        }
    // A single notification covers both statements, so listeners re-query once per call.
    notifyQueries(-1217015578, {database.renvaNiaStatsQueries.selectAllQueries})
  }

  /**
   * The flag is true only when its stored value is exactly 1, and any other number reads as false.
   * toInt keeps only the low 32 bits of larger values.
   */
  public fun <T : Any> selectAll(mapper: (
    profileViewedIndex: Int,
    actionNotTaken: Int,
    allProfilesViewed: Boolean,
    totalCount: Int,
    remainingTime: Long,
  ) -> T): Query<T> = Query(-635489907, selectAllQueries, driver, "DailyRecommendationsStatsDaoModel.sq",
      "selectAll", """
      |SELECT *
      |FROM RenvaNiaStatsDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!! == 1L,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!
    )
  }

  public override fun selectAll(): Query<RenvaNiaStatsModel> = selectAll { profileViewedIndex,
      actionNotTaken, allProfilesViewed, totalCount, remainingTime ->
    RenvaNiaStatsModel(
      profileViewedIndex,
      actionNotTaken,
      allProfilesViewed,
      totalCount,
      remainingTime
    )
  }

  public override fun deleteAll() {
    // Empties the table; updateCounts on an empty table then updates nothing.
    driver.execute(721776254, """DELETE FROM RenvaNiaStatsDaoModel""", 0)
    notifyQueries(721776254, {database.renvaNiaStatsQueries.selectAllQueries})
  }

  public override fun insert(RenvaNiaStatsDaoModel: RenvaNiaStatsModel) {
    // all_profiles_viewed is not in the column list, so its value comes from the table definition
    // until updateCounts runs.
    driver.execute(-2113652431, """
        |INSERT OR REPLACE INTO RenvaNiaStatsDaoModel(profile_viewed_index, action_not_taken, total_count, remaining_time)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindLong(1, RenvaNiaStatsDaoModel.profile_viewed_index.toLong())
          bindLong(2, RenvaNiaStatsDaoModel.action_not_taken.toLong())
          bindLong(3, RenvaNiaStatsDaoModel.total_count.toLong())
          bindLong(4, RenvaNiaStatsDaoModel.remaining_time)
        }
    notifyQueries(-2113652431, {database.renvaNiaStatsQueries.selectAllQueries})
  }
}
