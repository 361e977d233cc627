/*
 * Maps the IxbeNorEthnicityDaoModel table's displayValue and value strings to and from
 * IxbeNorEthnicityDaoModel through a SqlDriver. insert and deleteAll run a statement, then pass
 * the same statement identifier and a set of query lists to notifyQueries so listeners on those
 * lists are told of the change. Reads return Query objects that register in queries or
 * tableQueries and turn each cursor row into a value with a mapper. getAll and
 * getByValueAndDisplay supply a mapper that builds the model.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import model.partner.IxbeNorEthnicityDao
import model.partner.IxbeNorEthnicityDaoModel

internal class IxbeNorEthnicityQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorEthnicityDao {
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  public val tableQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun insert(IxbeNorEthnicityDaoModel: IxbeNorEthnicityDaoModel): Unit {
    // INSERT OR REPLACE replaces an existing row instead of failing when the new values conflict
    // with a key or unique constraint on the table.
    driver.execute(1_657_553_616,
        """INSERT OR REPLACE INTO IxbeNorEthnicityDaoModel(displayValue, value)
      |VALUES (?, ?)""".trimMargin(), 2) {
          bindString(1, IxbeNorEthnicityDaoModel.displayValue)
      bindString(2, IxbeNorEthnicityDaoModel.value_)
        }
    notifyQueries(1_657_553_616) { database.casteDao.queries + database.casteDao.tableQueries }
  }

  /**
   * Columns are read by position from SELECT *, so index 0 must be displayValue and index 1 must
   * be value in the table's order. A NULL in either column makes !! throw while mapping.
   */
  public fun <T : Any> selectAll(mapper: (displayValue: String, value: String) -> T): Query<T> =
      Query(-390_672_498, queries, driver, "IxbeNorEthnicityDaoModel.sq", "selectAll",
      "SELECT *\nFROM IxbeNorEthnicityDaoModel") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public fun <T : Any> selectForValue(
    value_: String,
    displayValue: String,
    mapper: (displayValue: String, value: String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  public override fun getAll(): Query<IxbeNorEthnicityDaoModel> = selectAll { displayValue,
      value_ ->
    IxbeNorEthnicityDaoModel(
      displayValue = displayValue,
      value_ = value_
    )
  }

  public override
      fun getByValueAndDisplay(value_: String, displayValue: String): Query<IxbeNorEthnicityDaoModel>
      = selectForValue(value_, displayValue) { displayValue_, value__ ->
    IxbeNorEthnicityDaoModel(
      displayValue = displayValue_,
      value_ = value__
    )
  }

  public override fun deleteAll() {
    driver.execute(966_593_663, """DELETE FROM IxbeNorEthnicityDaoModel""", 0)
    notifyQueries(966_593_663) { database.casteDao.queries + database.casteDao.tableQueries }
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(tableQueries, mapper) {
    /**
     * Both arguments go through LIKE, so % and _ in them act as wildcards. A row matching either
     * column qualifies, and LIMIT 1 keeps at most one row, with no ORDER BY fixing which.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-71_172_005,
        """SELECT *
    |FROM IxbeNorEthnicityDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1""".trimMargin(), 2) {
          bindString(1, value_)
      bindString(2, displayValue)
        }

    public override fun toString(): String = "IxbeNorEthnicityDaoModel.sq:selectForValue"
  }
}
