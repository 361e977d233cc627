/*
 * Reads and writes the IxbeNorAgeDaoModel table as an IxbeNorAgeDao. insert and deleteAll change
 * rows and then call notifyQueries. getByValueAndDisplay wraps a row mapper in a
 * SelectForValueQuery, which registers in selectForValueQueries and runs its SQL again on each
 * execute. selectAllQueries has no query built in this class.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import model.partner.IxbeNorAgeDao
import model.partner.IxbeNorAgeDaoModel

internal class PartnerAgeQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorAgeDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * INSERT OR REPLACE overwrites a row that clashes on a unique key rather than failing, so
   * inserting the same pair twice raises no error.
   */
  public override fun insert(model: IxbeNorAgeDaoModel) {
    driver.execute(1_557_701_008,
        """
    |INSERT OR REPLACE INTO IxbeNorAgeDaoModel(displayValue, value)
    |VALUES (?, ?)
    """.trimMargin(), 2)
    {
      bindString(1, model.displayValue)
      bindString(2, model.value_)
    }
    notifyQueries(1_557_701_008) { database.addressDao.selectAllQueries +
        database.addressDao.selectForValueQueries }
  }

  /**
   * Both columns come from SELECT * by position: column 0 is handed to the mapper first and column
   * 1 second, and a null in either throws at !!.
   */
  public fun <T : Any> selectForValueMapped(
    value_: String,
    displayValue: String,
    mapper: (String, String) -> T,
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * The lambda's first argument is column 0, and it is stored as the model's displayValue,
   * matching the column order the insert names.
   */
  public override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorAgeDaoModel> = selectForValueMapped(value_, displayValue,
      { displayValue_, value__ ->
    IxbeNorAgeDaoModel(
      displayValue_,
      value__
    )
  })

  public override fun deleteAll() {
    driver.execute(-1_625_082_433, """DELETE FROM IxbeNorAgeDaoModel""", 0)
    notifyQueries(-1_625_082_433) { database.addressDao.selectAllQueries +
        database.addressDao.selectForValueQueries }
  }

  /**
   * Each call to execute binds the two strings held here again, so a live query keeps the
   * arguments it was built with.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * The arguments are LIKE patterns, so % and _ in them act as wildcards; "30%" matches "30-40".
     * OR with LIMIT 1 returns at most one row, and with no ORDER BY, which row that is when
     * several match is not fixed.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(2_112_069_403,
        """
    |SELECT *
    |FROM IxbeNorAgeDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2)
    {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    public override fun toString(): String = "IxbeNorAgeDaoModel.sq:selectForValue"
  }
}
