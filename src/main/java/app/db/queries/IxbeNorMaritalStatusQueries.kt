/*
 * Keeps a table of display and value string pairs behind a SQLDelight driver and exposes its reads
 * as Query objects that can be re-run when told to. selectAll attaches its listeners to queries
 * and each SelectForValueQuery attaches to valueQueries. deleteAll and insert execute their SQL
 * and then pass notifyQueries a lambda that builds the list of listeners to alert. The DAO
 * overrides reuse the generic selects with the model constructor as mapper.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.`internal`.copyOnWriteList
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import model.partner.IxbeNorMaritalStatusDao
import model.partner.IxbeNorMaritalStatusDaoModel

internal class IxbeNorMaritalStatusQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver),
  IxbeNorMaritalStatusDao {
  /**
   * A copy-on-write list lets notifyQueries iterate over listeners while other threads add or
   * remove them.
   */
  public val queries: MutableList<Query<*>> = copyOnWriteList()

  public val valueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The row mapper reads column 0 as displayValue and column 1 as value. That order must match the
   * table's column order because the statement uses SELECT *.
   */
  public fun <T : Any> selectAll(mapper: (displayValue: String, value_: String) -> T): Query<T> =
      Query(-1693247001, queries, driver, "IxbeNorMaritalStatusDaoModel.sq", "selectAll",
      """
  |SELECT *
  |FROM IxbeNorMaritalStatusDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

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

  /**
   * The constructor reference serves as the mapper, so each row becomes one model instance built
   * from (displayValue, value).
   */
  public override fun getAll(): Query<IxbeNorMaritalStatusDaoModel> =
      selectAll(::IxbeNorMaritalStatusDaoModel)

  public override
      fun getByValue(value_: String, displayValue: String):
      Query<IxbeNorMaritalStatusDaoModel> = selectForValue(value_, displayValue,
      ::IxbeNorMaritalStatusDaoModel)

  public override fun deleteAll(): Unit {
    driver.execute(-335980840, """DELETE FROM IxbeNorMaritalStatusDaoModel""", 0)
    notifyQueries(-335980840, {
        database.settingsDao.queries +
        database.settingsDao.valueQueries})
  }

  /**
   * The identifier passed to execute is the same one passed to notifyQueries, which keys this
   * statement for the driver.
   */
  public override fun insert(IxbeNorMaritalStatusDaoModel: IxbeNorMaritalStatusDaoModel): Unit {
    driver.execute(1705950999,
        """INSERT OR REPLACE INTO IxbeNorMaritalStatusDaoModel(displayValue, value)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
          bindString(1, IxbeNorMaritalStatusDaoModel.displayValue)
          bindString(2, IxbeNorMaritalStatusDaoModel.value_)
        }
    notifyQueries(1705950999, {
        database.settingsDao.queries +
        database.settingsDao.valueQueries})
  }

  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(valueQueries, mapper) {
    /**
     * value_ fills the first placeholder and displayValue the second. For example, the arguments
     * ("M%", "x") match any row whose value starts with M, and LIMIT 1 keeps only one of the
     * matching rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1097024930,
        """
        |SELECT *
        |FROM IxbeNorMaritalStatusDaoModel
        |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
        """.trimMargin(), 2) {
          bindString(1, value_)
          bindString(2, displayValue)
        }

    public override fun toString(): String =
        "IxbeNorMaritalStatusDaoModel.sq:selectForValue"
  }
}
