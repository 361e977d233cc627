/*
 * Implements IxbeNorMotherTongueDao for the IxbeNorMotherTongueDaoModel table using SQLDelight.
 * Reads come back as Query objects: getAll lists every row, and getByValue builds a
 * SelectForValueQuery that matches either field by pattern and returns at most one row. Writes go
 * straight to the driver, and each write then calls notifyQueries with the query lists of
 * database.sessionDao.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import model.partner.IxbeNorMotherTongueDao
import model.partner.IxbeNorMotherTongueDaoModel

internal class IxbeNorMotherTongueDaoImpl(
  database: PrivacyOptionsDatabase,
  driver: SqlDriver
) : TransacterImpl(driver), IxbeNorMotherTongueDao {
  public val allQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  private val database: PrivacyOptionsDatabase = database

  private val driver: SqlDriver = driver

  /**
   * Maps positional columns 0 and 1, which are asserted non-null, and a nullable column 2 onto
   * mapper's parameters. The query is registered in allQueries so notifications reach it.
   */
  public fun <T : Any> buildSelectAll(mapper: (
    displayValue: String,
    value: String,
    category: String?
  ) -> T): Query<T> = Query(-1865858516, allQueries, driver, "IxbeNorMotherTongueDaoModel.sq",
      "selectAll", """
  |SELECT *
  |FROM IxbeNorMotherTongueDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  /**
   * value is bound to the first placeholder and displayValue to the second, matching the order of
   * the WHERE clause inside SelectForValueQuery.
   */
  public fun <T : Any> buildSelectForValue(
    value: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      category: String?
    ) -> T
  ): Query<T> = SelectForValueQuery(value, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  public override fun insert(item: IxbeNorMotherTongueDaoModel): Unit {
    driver.execute(1541014770, """
    |INSERT OR REPLACE INTO IxbeNorMotherTongueDaoModel(displayValue, value, category)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
          bindString(1, item.displayValue)
          bindString(2, item.value_)
          bindString(3, item.category)
        }
    notifyQueries(1541014770, {database.sessionDao.allQueries + database.sessionDao.selectForValueQueries})
  }

  public override fun getAll(): Query<IxbeNorMotherTongueDaoModel> = buildSelectAll(
      ::IxbeNorMotherTongueDaoModel)

  public override fun getByValue(value: String, displayValue: String):
      Query<IxbeNorMotherTongueDaoModel> = buildSelectForValue(value, displayValue,
      ::IxbeNorMotherTongueDaoModel)

  public override fun deleteAll(): Unit {
    driver.execute(-508592355,
        """DELETE FROM IxbeNorMotherTongueDaoModel""", 0)
    notifyQueries(-508592355, {database.sessionDao.allQueries + database.sessionDao.selectForValueQueries})
  }

  /**
   * Keeps the two search strings so execute can bind them again on every run. Registering in
   * selectForValueQueries lets notifications re-run it.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * LIKE treats % and _ in the arguments as wildcards, so callers can pass patterns. Without
     * wildcards it matches the whole string, ignoring ASCII case in SQLite. LIMIT 1 returns a
     * single row even when several rows match, for example when value matches one row and
     * displayValue another.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(621052029, """
    |SELECT *
    |FROM IxbeNorMotherTongueDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
          bindString(1, value)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorMotherTongueDaoModel.sq:selectForValue"
  }
}
