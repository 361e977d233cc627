/*
 * Queries the IxbeNorCountryDaoModel table and returns its rows as PartnerPreferenceCountry. Each
 * read has a generic form that takes a row mapper working by column position, and an overload that
 * passes a mapper building PartnerPreferenceCountry. selectForValue returns a SelectForValueQuery,
 * which binds its two search strings each time it executes and is tied to this class's
 * selectForValue listener list. insert and deleteAll write straight through the driver and then
 * notify the listener lists held by database.shortlistDao.
 */
package app.db.queries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import database.PartnerPreferenceCountry
import database.PartnerPreferenceCountryQueries

internal class PartnerCountryPreferenceQueries(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), PartnerPreferenceCountryQueries {
  // Live queries of this table, re-notified after each write.
  public val selectAll: MutableList<Query<*>> = copyOnWriteList()

  public val selectForValue: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns map by position; displayValue and value are forced non-null, so a NULL in either
   * throws while the row is mapped.
   */
  public fun <T : Any> selectAll(mapper: (
    displayValue: String,
    value: String,
    category: String?,
    currency: String?
  ) -> T): Query<T> = Query(640627388, selectAll, driver,
      "IxbeNorCountryDaoModel.sq", "selectAll", """
  |SELECT *
  |FROM IxbeNorCountryDaoModel
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public override fun selectAll(): Query<PartnerPreferenceCountry> = selectAll { displayValue,
      value, category, currency ->
    PartnerPreferenceCountry(
      displayValue,
      value,
      category,
      currency
    )
  }

  public fun <T : Any> selectForValue(
    value_: String,
    displayValue: String,
    mapper: (
      displayValue: String,
      value: String,
      category: String?,
      currency: String?
    ) -> T
  ): Query<T> = SelectForValueQuery(value_, displayValue) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  /**
   * The lambda parameters end in underscores because displayValue and value_ already name this
   * function's own arguments.
   */
  public override fun selectForValue(value_: String, displayValue: String):
      Query<PartnerPreferenceCountry> = selectForValue(value_, displayValue) { displayValue_, value__,
      category, currency ->
    PartnerPreferenceCountry(
      displayValue_,
      value__,
      category,
      currency
    )
  }

  /**
   * A null category or currency is bound as SQL NULL, and INSERT OR REPLACE swaps out any row that
   * clashes on a uniqueness constraint.
   */
  public override fun insert(IxbeNorCountryDaoModel: PartnerPreferenceCountry) {
    driver.execute(1474059874, """
        |INSERT OR REPLACE INTO IxbeNorCountryDaoModel(displayValue, value, category, currency)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, IxbeNorCountryDaoModel.displayValue)
          bindString(2, IxbeNorCountryDaoModel.value)
          bindString(3, IxbeNorCountryDaoModel.category)
          bindString(4, IxbeNorCountryDaoModel.currency)
        }
    notifyQueries(1474059874) {
      database.shortlistDao.selectForValue +
          database.shortlistDao.selectAll
    }
  }

  public override fun deleteAll() {
    driver.execute(1997893549, """DELETE FROM IxbeNorCountryDaoModel""", 0)
    notifyQueries(1997893549) {
      database.shortlistDao.selectForValue +
          database.shortlistDao.selectAll
    }
  }

  /**
   * As an inner class it can use the outer driver, and passing selectForValue to the Query
   * constructor ties its listeners to that list.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value_: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectForValue, mapper) {
    /**
     * Both arguments are LIKE patterns, so % and _ act as wildcards, and SQLite matches ASCII
     * letters without regard to case; for example, value_ "de" matches a stored "DE" but not "deu"
     * unless the caller adds %. With LIMIT 1 and no ORDER BY, at most one matching row comes back,
     * and which row is not fixed.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1483838995, """
    |SELECT *
    |FROM IxbeNorCountryDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value_)
      bindString(2, displayValue)
    }

    public override fun toString(): String = "IxbeNorCountryDaoModel.sq:selectForValue"
  }
}
