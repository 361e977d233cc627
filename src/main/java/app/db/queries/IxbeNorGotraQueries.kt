/*
 * Reads and writes IxbeNorGotraDaoModel rows through a SQLDelight driver to implement
 * IxbeNorGotraDao. The read methods return Query objects whose SQL runs only when they are
 * executed. Each cursor row is turned into a model by a mapper, and the two factory objects are
 * the default mappers for getAll and getByValue. Each write runs one statement and then calls
 * notifyQueries with that statement's identifier, so the live queries in the listed collections
 * re-run.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import model.partner.IxbeNorGotraDao
import model.partner.IxbeNorGotraDaoModel

internal class IxbeNorGotraQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), IxbeNorGotraDao {
  // Live queries that are re-run after a write to the table
  internal val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds live queries created by selectForValue, because each GotraValueQuery passes this list to
   * its Query base class.
   */
  internal val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  public fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T): Query<T> {
    // The integer identifies this statement to the driver. The mapper reads column 0 as
    // displayValue and column 1 as value, and !! throws if either is NULL.
    return Query(1877005394, selectAllQueries, driver,
        "IxbeNorGotraDaoModel.sq", "selectAll",
        """
        |SELECT *
        |FROM IxbeNorGotraDaoModel
        """.trimMargin()) { cursor -> 
        mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!
        ) 
    } 
  }

  public fun <T : Any> selectForValue(
    value: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T
  ): Query<T> = GotraValueQuery(value, displayValue) { cursor -> 
      mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!
      )
  }

  public override fun getAll() 
      = selectAll(GotraSelectAllFactory::invoke)

  public override fun getByValue(value: String, displayValue: String) 
      = selectForValue(value, displayValue, GotraValueFactory::invoke)

  public override fun insert(model: IxbeNorGotraDaoModel) {
    // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row instead
    // of failing. The 2 is the count of bound parameters.
    driver.execute(-2082859892,
        """
        |INSERT OR REPLACE INTO IxbeNorGotraDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          // Bind indexes start at 1 and follow the column list, so displayValue is bound first and
          // value second.
          bindString(1, model.displayValue)
          bindString(2, model.value_)
        }
    notifyQueries(-2082859892) { database.stateDao.selectForValueQueries + database.stateDao.selectAllQueries }
  }

  public override fun deleteAll() {
    driver.execute(-1060695741, """DELETE FROM IxbeNorGotraDaoModel""", 0)
    notifyQueries(-1060695741) { database.stateDao.selectForValueQueries + database.stateDao.selectAllQueries }
  }

  private inner class GotraValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * LIKE treats % and _ in either argument as wildcards, and by default SQLite compares ASCII
     * letters without regard to case. For example, value "ab%" matches a stored "ABc". LIMIT 1
     * returns at most one row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-2135927273,
        """
        |SELECT *
        |FROM IxbeNorGotraDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value)
          bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorGotraDaoModel.sq:selectForValue"
  }

  private object GotraSelectAllFactory : Function2<String, String, IxbeNorGotraDaoModel> {
    override fun invoke(displayValue: String, value: String): IxbeNorGotraDaoModel
        = IxbeNorGotraDaoModel(
        displayValue = displayValue, 
        value_ = value
      )
  }

  private object GotraValueFactory : Function2<String, String, IxbeNorGotraDaoModel> {
    override fun invoke(displayValue: String, value: String): IxbeNorGotraDaoModel
        = IxbeNorGotraDaoModel(
        displayValue = displayValue, 
        value_ = value
      )
  }
}
