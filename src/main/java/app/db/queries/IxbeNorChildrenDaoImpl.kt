/*
 * Reads and writes rows of IxbeNorChildrenDaoModel through the SqlDriver. getAll and
 * getByValueAndDisplay build SQLDelight Query objects that map each cursor row's two string
 * columns into a model. insert and deleteAll run their statements directly and then call
 * notifyQueries with the listener lists of database.languageDao. selectQueries holds listeners of
 * the select-all query, and changeQueries holds those of the value lookup. No SQL runs when a
 * Query is built, only when it is executed.
 */
package app.db.queries

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import model.partner.IxbeNorChildrenDao
import model.partner.IxbeNorChildrenDaoModel

/**
 * DAO for the IxbeNorChildrenDaoModel table. Its reads return Query objects that run
 * again after insert or deleteAll.
 */
internal class IxbeNorChildrenDaoImpl(
  private val database: PrivacyOptionsDatabase,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorChildrenDao {
  /**
   * Listener list given to each select-all Query; being copy-on-write, it can be iterated during a
   * notification while queries register or unregister.
   */
  val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  val changeQueries: MutableList<Query<*>> = copyOnWriteList()

  override fun getAll(): Query<IxbeNorChildrenDaoModel> = createSelectAll(
      ChildRowFactory
  )

  /**
   * Builds the Query without running it; columns 0 and 1 are read as non-null strings, so a NULL
   * in either makes the !! throw at execution time.
   */
  public fun <T : Any> createSelectAll(mapper: (String, String) -> T): Query<T> = Query(
      915005524, selectQueries, driver, "IxbeNorChildrenDaoModel.sq", "selectAll", """
      |SELECT *
      |FROM IxbeNorChildrenDaoModel
      """.trimMargin()
      ) { cursor ->
        mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
        )
      }

  /**
   * With INSERT OR REPLACE, a row that clashes with an existing unique key replaces that row
   * instead of raising a constraint error.
   */
  override fun insert(IxbeNorChildrenDaoModel: IxbeNorChildrenDaoModel) {
    driver.execute(-1832757302, """
        |INSERT OR REPLACE INTO IxbeNorChildrenDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, IxbeNorChildrenDaoModel.displayValue)
      bindString(2, IxbeNorChildrenDaoModel.value_)
    }
    // Invalidates every query that reads this table.
    notifyQueries(-1832757302) {
      database.languageDao.changeQueries +
          database.languageDao.selectQueries
    }
  }

  override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query<IxbeNorChildrenDaoModel> = createSelectForValue(
      value_,
      displayValue,
      ForValueRowFactory
  )

  /**
   * Returns a lazily run SelectForValueQuery whose mapper gets columns 0 and 1 in that order, as
   * in createSelectAll.
   */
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
   * Deletes every row; on an empty table nothing is removed, but the listeners are still notified.
   */
  override fun deleteAll() {
    driver.execute(-2022695611, """DELETE FROM IxbeNorChildrenDaoModel""", 0)
    notifyQueries(-2022695611) {
      database.languageDao.changeQueries +
          database.languageDao.selectQueries
    }
  }

  /**
   * Keeps both filter strings and binds them again on each execute; it registers in changeQueries,
   * not selectQueries.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(changeQueries, mapper) {
    /**
     * LIKE treats % and _ in the bound strings as wildcards, and a row matches if either column
     * matches; for example, value 'a%' returns the first row whose value starts with a, and LIMIT
     * 1 caps the result at one row.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-113738923, """
    |SELECT *
    |FROM IxbeNorChildrenDaoModel
    |WHERE value LIKE ? OR displayValue LIKE ? LIMIT 1
    """.trimMargin(), 2) {
      bindString(1, value)
      bindString(2, displayValue)
    }

    public override fun toString(): String = "IxbeNorChildrenDaoModel.sq:selectForValue"
  }

  /**
   * Maps positionally: the first column string becomes displayValue and the second becomes value_.
   */
  private object ChildRowFactory : (String, String) -> IxbeNorChildrenDaoModel {
    override fun invoke(displayValue: String, value_: String):
        IxbeNorChildrenDaoModel = IxbeNorChildrenDaoModel(
        displayValue, value_
    )
  }

  private object ForValueRowFactory : (String, String) -> IxbeNorChildrenDaoModel {
    override fun invoke(displayValue_: String, value__: String):
        IxbeNorChildrenDaoModel = IxbeNorChildrenDaoModel(
        displayValue_, value__
    )
  }
}
