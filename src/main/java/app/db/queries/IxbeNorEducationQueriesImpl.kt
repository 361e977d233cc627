/*
 * Keeps education entries, each a display string and a value, in one SQLite table accessed through
 * SQLDelight. Writes from insert and deleteAll go straight to the driver, followed by
 * notifyQueries on the selectAll and selectForValue lists reached through database.memberDao.
 * Reads come from getAll and getByValueAndDisplay, which wrap a generic mapper and add their
 * listeners to this class's own two lists. Column 0 and column 1 of each row become the model's
 * two fields.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorEducationDao
import model.partner.IxbeNorEducationDaoModel

internal class IxbeNorEducationQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorEducationDao {
  /**
   * Listener list for queries made by selectAllWith; the copy-on-write list tolerates changes
   * during a notification pass.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectForValue: MutableList<Query<*>> = copyOnWriteList()

  public override fun insert(model: IxbeNorEducationDaoModel): Unit {
      // One identifier serves both this statement and the notifyQueries call. INSERT OR REPLACE
      // swaps in the new row when an existing row clashes on a unique constraint.
      driver.execute(1_752_370_617,
          """
          |INSERT OR REPLACE INTO IxbeNorEducationDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
        bindString(1, model.displayValue)
        bindString(2, model.value_)
      }
      notifyQueries(1_752_370_617, {database.memberDao.selectAll + database.memberDao.selectForValue})
  }

  /**
   * The returned Query runs SELECT * each time it executes, with no filter. A null in either
   * column makes the !! throw.
   */
  public fun <T : Any> selectAllWith(mapper: (String, value: String) -> T): Query<T> =
      Query(-1_785_876_475, selectAll, driver,
      "IxbeNorEducationDaoModel.sq", "selectAll",
      """
      |SELECT *
      |FROM IxbeNorEducationDaoModel
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * Builds a SelectForValueQuery; column 0 goes to the mapper's first argument and column 1 to its
   * second.
   */
  public fun <T : Any> selectForValueWith(
      value_: String,
      displayValue: String,
      mapper: (String, value: String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun getAll(): Query<IxbeNorEducationDaoModel>
      = selectAllWith { displayValue, value_ ->
    IxbeNorEducationDaoModel(displayValue, value_)
  }

  public override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorEducationDaoModel> = selectForValueWith(value_, displayValue) {
      displayValue_, value__ ->
    IxbeNorEducationDaoModel(displayValue_, value__)
  }

  /**
   * Removes all rows and notifies the same lists as insert, so listeners re-query an empty table.
   */
  public override fun deleteAll(): Unit {
    driver.execute(-428_610_314, """DELETE FROM IxbeNorEducationDaoModel""", 0)
    notifyQueries(-428_610_314, {database.memberDao.selectAll + database.memberDao.selectForValue})
  }

  /**
   * On every execute both strings are bound as LIKE patterns. Because the clauses are joined with
   * OR, a match on value_ alone or on displayValue alone suffices. LIMIT 1 returns no row or one;
   * "%" matches any non-null text.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValue, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-314_060_220,
        """
        |SELECT *
        |FROM IxbeNorEducationDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value_)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorEducationDaoModel.sq:selectForValue"
  }
}
