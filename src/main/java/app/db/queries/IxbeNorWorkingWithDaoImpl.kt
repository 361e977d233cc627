/*
 * Stores and looks up IxbeNorWorkingWithDaoModel rows with SqlDriver calls and SQLDelight Query
 * objects. The two read methods only construct queries, and their SQL runs when a caller executes
 * them, with each row's first two string columns passed to a row factory. insert and deleteAll run
 * immediately and then notify the listener lists of database.historyDao. Listeners of the
 * select-all query live in selectQueries, and listeners of the value lookup live in changeQueries.
 */
package app.db.queries

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import model.partner.IxbeNorWorkingWithDao
import model.partner.IxbeNorWorkingWithDaoModel

/**
 * DAO for the IxbeNorWorkingWithDaoModel table. Its Query results run again whenever
 * insert or deleteAll notifies the two listener lists below.
 */
internal class IxbeNorWorkingWithDaoImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorWorkingWithDao {
  /**
   * Copy-on-write list of select-all listeners, so a notification can iterate it while entries are
   * added or removed.
   */
  val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Receives listeners of each SelectForValueQuery created by this DAO.
   */
  val changeQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun getAll(): Query<IxbeNorWorkingWithDaoModel> = createSelectAll(
      WorkingWithRowFactory
  )

  /**
   * Each row's columns 0 and 1 must be non-null strings, otherwise the !! throws when the Query is
   * executed.
   */
  public fun <T : Any> createSelectAll(mapper: (String, String) -> T): Query<T> = Query(
      326669366, selectQueries, driver, "IxbeNorWorkingWithDaoModel.sq", "selectAll", """
      |SELECT *
      |FROM IxbeNorWorkingWithDaoModel
      """.trimMargin()
      ) { cursor ->
        mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
        )
      }

  public fun <T : Any> createSelectForValue(
    value_: String,
    displayValue: String,
    mapper: (String, String) -> T,
  ): Query<T> = SelectForValueQuery<T>(value_, displayValue) { cursor ->
    mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
    )
  }

  /**
   * Inner class, so it reaches the outer driver and changeQueries; value and displayValue are
   * bound again on every execute.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(changeQueries, mapper) {
    /**
     * Either column matching its LIKE pattern selects the row; % and _ act as wildcards, and LIMIT
     * 1 returns at most the first match, or no row when nothing matches.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-165092173, """
    |SELECT *
    |FROM IxbeNorWorkingWithDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    public override fun toString(): String =
        "IxbeNorWorkingWithDaoModel.sq:selectForValue"
  }

  /**
   * Clears the whole table, and the listeners are notified even when no rows existed.
   */
  override fun deleteAll() {
    driver.execute(1683935527, """DELETE FROM IxbeNorWorkingWithDaoModel""", 0)
    notifyQueries(1683935527) {
      database.historyDao.changeQueries +
          database.historyDao.selectQueries
    }
  }

  /**
   * INSERT OR REPLACE turns a unique-key clash into a replacement of the old row rather than an
   * error.
   */
  override fun insert(IxbeNorWorkingWithDaoModel: IxbeNorWorkingWithDaoModel) {
    driver.execute(1076428584, """
        |INSERT OR REPLACE INTO IxbeNorWorkingWithDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, IxbeNorWorkingWithDaoModel.displayValue)
      bindString(2, IxbeNorWorkingWithDaoModel.value_)
    }
    // Invalidates every query that reads this table.
    notifyQueries(1076428584) {
      database.historyDao.changeQueries +
          database.historyDao.selectQueries
    }
  }

  /**
   * The mapper is applied only when the returned Query executes; until then no SQL runs.
   */
  override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorWorkingWithDaoModel> = createSelectForValue(
      value_,
      displayValue,
      ForValueRowFactory
  )

  /**
   * The first column string becomes displayValue and the second becomes value_, by position only.
   */
  private object WorkingWithRowFactory : (String, String) -> IxbeNorWorkingWithDaoModel {
    override fun invoke(displayValue: String, value_: String):
        IxbeNorWorkingWithDaoModel = IxbeNorWorkingWithDaoModel(
        displayValue, value_
    )
  }

  private object ForValueRowFactory : (String, String) -> IxbeNorWorkingWithDaoModel {
    override fun invoke(displayValue_: String, value__: String):
        IxbeNorWorkingWithDaoModel = IxbeNorWorkingWithDaoModel(
        displayValue_, value__
    )
  }
}
