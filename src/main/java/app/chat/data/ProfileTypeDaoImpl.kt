/*
 * Stores profile type entries in the ProfileTypeDaoModel table through a SqlDelight driver and
 * exposes them as observable queries. Each write runs one SQL statement on the driver, then calls
 * notifyQueries with the four query lists held by database.profileQueries, so live queries
 * registered there re-run. The two private query classes register in this instance's own lists and
 * run their SELECT each time they execute, with a mapper turning each cursor row into a result.
 * The refined flag is stored as the integer 1 or 0 and is set or reset in bulk by two of the
 * writes.
 */
package app.chat.data

import app.chat2.ProfileTypeDao
import app.chat2.ProfileTypeDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ProfileTypeDaoImpl(
  private val database: AppDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ProfileTypeDao {
  /**
   * Listener lists are copy-on-write, so queries can be added or removed while a notification
   * iterates over them.
   */
  val profileIdQueries: MutableList<Query<*>> = copyOnWriteList()

  val typeQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectForProfileTypeQueries: MutableList<Query<*>> = copyOnWriteList()

  val selectForProfileTypeWithLimitQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(profileTypeDaoModel: ProfileTypeDaoModel) {
    // A row that conflicts on a unique or primary key is replaced rather than failing the insert.
    driver.execute(-739224938, """
        |INSERT OR REPLACE INTO ProfileTypeDaoModel(id, type, profileId, requestType, refined, date)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          this.bindString(1, profileTypeDaoModel.id)
          this.bindString(2, profileTypeDaoModel.type)
          this.bindString(3, profileTypeDaoModel.profileId)
          this.bindString(4, profileTypeDaoModel.requestType)
          // SQLite has no boolean type, so true is stored as 1 and false as 0.
          this.bindLong(5, if (profileTypeDaoModel.refined) 1L else 0L)
          this.bindLong(6, profileTypeDaoModel.date)
    }
    notifyQueries(-739224938) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  // Marks every entry of the given profiles as refined.
  override fun deleteByProfileIds(profileId: Collection<String>) {
    // createArguments builds one placeholder per id; for three ids it yields "(?, ?, ?)", and the
    // ids bind to positions 1 to 3.
    val profileIdIndexes = createArguments(count = profileId.size)
    // The identifier is null because the SQL text changes with the collection size, so the
    // statement is not reused from the driver's statement cache.
    driver.execute(null, """UPDATE ProfileTypeDaoModel SET refined=1 WHERE profileId IN $profileIdIndexes""", profileId.size) {
          profileId.forEachIndexed { index, profileId_ ->
              bindString(index + 1, profileId_)
          }
    }
    notifyQueries(-1790227260) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  override fun observeByType(type: String): Query<ProfileTypeDaoModel> = createQuery(type,
      mapper = { id, type_, profileId, requestType, refined, date ->
        ProfileTypeDaoModel(
          id = id,
          type = type_,
          profileId = profileId,
          requestType = requestType,
          refined = refined,
          date = date
        )
      })

  /**
   * Columns are read by position, so SELECT * must return them in the order id, type, profileId,
   * requestType, refined, date. A null in any column throws through !!, and refined is true only
   * when the stored value is exactly 1.
   */
  fun <T : Any> createQuery(type: String, mapper: (
    id: String,
    type_: String,
    profileId: String,
    requestType: String,
    refined: Boolean,
    date: Long,
  ) -> T): Query<T> = SelectForProfileTypeQuery(type) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!
    )
  }

  /**
   * Returns only profileId values for an exact type match, oldest date first; with value 2, at
   * most the two oldest ids are emitted.
   */
  override fun observeIdsByType(type: String, `value`: Long): Query<String> = SelectForProfileTypeWithLimitQuery(type, value) { cursor -> cursor.getString(0)!! }

  // Removes the given types from the profile.
  override fun updateTypes(profileId: String, type: Collection<String>) {
    val typeIndexes = createArguments(count = type.size)
    driver.execute(null, """
        |DELETE FROM ProfileTypeDaoModel WHERE profileId=? AND type IN $typeIndexes
        """.trimMargin(), type.size + 1) {
          this.bindString(1, profileId)
          // Position 1 already holds profileId, so the types start at 2. For profileId "p" and
          // types ["a", "b"], the bindings are p→1, a→2 and b→3, with a total count of 3.
          type.forEachIndexed { index, type_ ->
              bindString(index + 2, type_)
          }
    }
    notifyQueries(1534927243) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  override fun deleteAll() {
    driver.execute(-1926979847, """DELETE FROM ProfileTypeDaoModel""", 0)
    notifyQueries(-1926979847) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  override fun deleteByType(type: String) {
    driver.execute(574075850, """
        |DELETE FROM ProfileTypeDaoModel
        |WHERE type = ?
        """.trimMargin(), 1) {
          this.bindString(1, type)
    }
    notifyQueries(574075850) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  override fun clearCache() {
    // Clears the flag on every row regardless of profile, undoing all earlier deleteByProfileIds
    // calls.
    driver.execute(-1052174456, """UPDATE ProfileTypeDaoModel SET refined=0""", 0, null)
    notifyQueries(-1052174456) { database.profileQueries.typeQueries + database.profileQueries.selectForProfileTypeWithLimitQueries + database.profileQueries.profileIdQueries + database.profileQueries.selectForProfileTypeQueries }
  }

  private inner class SelectForProfileTypeQuery<out T : Any>(
    public val type: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForProfileTypeQueries, mapper) {
    /**
     * LIKE makes the type a pattern, so % and _ inside it act as wildcards. In SQLite, LIKE is
     * also case-insensitive for ASCII letters, unlike the exact match in the limited query.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1625728307, """
        |SELECT *
        |FROM ProfileTypeDaoModel
        |WHERE type LIKE ?
        |ORDER BY date ASC
        """.trimMargin(), 1) {
          this.bindString(1, type)
    }

    /**
     * This label only identifies the query in logs and debugging; it plays no part in execution.
     */
    override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileType"
  }

  private inner class SelectForProfileTypeWithLimitQuery<out T : Any>(
    public val type: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForProfileTypeWithLimitQueries, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-282273118, """
        |SELECT profileId
        |FROM ProfileTypeDaoModel
        |WHERE type=?
        |ORDER BY date ASC
        |LIMIT ?
        """.trimMargin(), 2) {
          this.bindString(1, type)
          this.bindLong(2, limit)
    }

    override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileTypeWithLimit"
  }
}
