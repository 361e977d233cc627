/*
 * Reads and writes the IxbeNorResidencyStatusDaoModel table as an IxbeNorResidencyStatusDao.
 * insert and deleteAll change rows and then call notifyQueries. getAll goes through
 * selectAllMapped, a Query that registers in selectAllQueries. getByValueAndDisplay goes through
 * SelectForValueQuery, which registers in selectForValueQueries. Both map rows by column position.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import model.partner.IxbeNorResidencyStatusDao
import model.partner.IxbeNorResidencyStatusDaoModel

internal class PartnerResidencyStatusQueriesImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorResidencyStatusDao {
  public val selectAllQueries: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * A row that clashes on a unique key is replaced rather than raising an error.
   */
  public override fun insert(model: IxbeNorResidencyStatusDaoModel) {
    driver.execute(-292_475_267,
        """
    |INSERT OR REPLACE INTO IxbeNorResidencyStatusDaoModel(displayValue, value)
    |VALUES (?, ?)
    """.trimMargin(), 2)
    {
      bindString(1, model.displayValue)
      bindString(2, model.value_)
    }
    notifyQueries(-292_475_267) { database.interestDao.selectForValueQueries +
        database.interestDao.selectAllQueries }
  }

  /**
   * The string identifier, file name and label passed here only describe the query; the mapper
   * reads column 0 first and column 1 second, and a null in either throws at !!.
   */
  public fun <T : Any> selectAllMapped(mapper: (String, String) -> T): Query<T> =
      Query(26_519_745, selectAllQueries, driver,
      "IxbeNorResidencyStatusDaoModel.sq",
      "selectAll",
      """
      |SELECT *
      |FROM IxbeNorResidencyStatusDaoModel
      """.trimMargin()) { cursor ->
    mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
    )
  }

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
   * Column 0 becomes displayValue and column 1 becomes value, so the table must keep the column
   * order used by insert.
   */
  public override fun getAll(): Query<IxbeNorResidencyStatusDaoModel> = selectAllMapped {
      displayValue, value ->
    IxbeNorResidencyStatusDaoModel(
      displayValue,
      value
    )
  }

  /**
   * Gives at most one row; an empty result means neither argument matched either column.
   */
  public override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorResidencyStatusDaoModel> = selectForValueMapped(value_, displayValue,
      { displayValue_, value__ ->
    IxbeNorResidencyStatusDaoModel(
      displayValue_,
      value__
    )
  })

  public override fun deleteAll() {
    driver.execute(1_383_785_906, """DELETE FROM IxbeNorResidencyStatusDaoModel""", 0)
    notifyQueries(1_383_785_906) { database.interestDao.selectForValueQueries +
        database.interestDao.selectAllQueries }
  }

  /**
   * Holds the bound arguments so that each call to execute runs the SQL with the same values
   * again.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectForValueQueries, mapper) {
    /**
     * LIKE treats % and _ in the arguments as wildcards. The OR lets a match on either column
     * count, and LIMIT 1 keeps only the first row SQLite yields.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-2_018_840_824,
        """
    |SELECT *
    |FROM IxbeNorResidencyStatusDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2)
    {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    public override fun toString(): String = "IxbeNorResidencyStatusDaoModel.sq:selectForValue"
  }
}
