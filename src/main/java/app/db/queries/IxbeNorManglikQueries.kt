/*
 * Stores and reads pairs of display and value strings in one table through a SQLDelight driver,
 * and returns each read as an observable Query. Each read registers its listeners in a
 * copy-on-write list: selectAll uses queries and selectForValue uses valueQueries. Each write runs
 * its statement and then calls notifyQueries. getAll and getByValue pass the model constructor as
 * the row mapper.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import model.partner.IxbeNorManglikDao
import model.partner.IxbeNorManglikDaoModel

internal class IxbeNorManglikQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
  IxbeNorManglikDao {
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  public val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * is read by position, so the table must list displayValue first and value second. A
   * NULL in either column makes the !! throw.
   */
  public fun <T : Any> selectAll(mapper: (displayValue: String, value_: String) -> T): Query<T> =
      Query(170012524, queries, driver, "IxbeNorManglikDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorManglikDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Both strings are bound as LIKE patterns, so any % or _ inside them acts as a wildcard rather
   * than a literal character.
   */
  public fun <T : Any> selectForValue(
    value_: String,
    displayValue: String,
    mapper: (displayValue_: String, value__: String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun getAll(): Query<IxbeNorManglikDaoModel> = selectAll(
    ::IxbeNorManglikDaoModel
  )

  public override fun getByValue(value_: String, displayValue: String):
      Query<IxbeNorManglikDaoModel> = selectForValue(value_, displayValue,
      ::IxbeNorManglikDaoModel)

  public override fun deleteAll(): Unit {
    driver.execute(1527278685, """DELETE FROM IxbeNorManglikDaoModel""", 0)
    notifyQueries(1527278685, {database.photoDao.valueQueries +
        database.photoDao.queries})
  }

  /**
   * If the new row collides with a uniqueness constraint, INSERT OR REPLACE deletes the old row
   * and stores this one instead of failing.
   */
  public override fun insert(IxbeNorManglikDaoModel: IxbeNorManglikDaoModel): Unit {
    driver.execute(2091524018,
        """INSERT OR REPLACE INTO IxbeNorManglikDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
          bindString(1, IxbeNorManglikDaoModel.displayValue)
          bindString(2, IxbeNorManglikDaoModel.value_)
        }
    notifyQueries(2091524018, {database.photoDao.valueQueries +
        database.photoDao.queries})
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * A row matches if either pattern matches. With LIMIT 1 and no ORDER BY, at most one row comes
     * back, and the SQL does not fix which one is returned when several match.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1670522051,
        """
        |SELECT *
        |FROM IxbeNorManglikDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value_)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorManglikDaoModel.sq:selectForValue"
  }
}
