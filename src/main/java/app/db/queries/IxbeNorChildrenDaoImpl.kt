package app.db.queries

import app.database.Database
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import db.runtime.ListFactory
import db.runtime.Query2
import db.runtime.QueryFactory
import db.runtime.TransacterImpl
import model.partner.IxbeNorChildrenDao
import model.partner.IxbeNorChildrenModel

/**
 * DAO for the IxbeNorChildrenDaoModel table. Its reads return Query2 objects that run
 * again after insert or deleteAll.
 */
public class IxbeNorChildrenDaoImpl(
  private val database: Database,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IxbeNorChildrenDao {
  val selectQueries: MutableList<Query2<*>> = ListFactory.copyOnWriteList()

  val changeQueries: MutableList<Query2<*>> = ListFactory.copyOnWriteList()

  override fun getAll(): Query2<IxbeNorChildrenModel> = createSelectAll(
      ChildRowFactory
  )

  /**
   * Column 0 becomes the mapper's first argument and column 1 its second. The row factories treat
   * these as displayValue and value, so SELECT * relies on the table declaring the columns in that
   * order. A NULL in either column throws.
   */
  public fun <T : Any> createSelectAll(mapper: (String, String) -> T): Query2<T> = QueryFactory(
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

  override fun insert(IxbeNorChildrenDaoModel: IxbeNorChildrenModel) {
    // If the row conflicts on a unique key, the existing row is replaced and the insert does not
    // fail.
    driver.execute(-1832757302, """
        |INSERT OR REPLACE INTO IxbeNorChildrenDaoModel(displayValue, value)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindString(1, IxbeNorChildrenDaoModel.displayValue)
      bindString(2, IxbeNorChildrenDaoModel.value)
    }
    // Invalidates every query that reads this table.
    notifyQueries(-1832757302) {
      // The listener lists come from the instance held by database, so queries made on any other
      // instance are not refreshed.
      database.ixbeNorChildrenDaoQueries.changeQueries +
          database.ixbeNorChildrenDaoQueries.selectQueries
    }
  }

  /**
   * Both arguments are LIKE patterns, so % and _ act as wildcards. A row matching either argument
   * qualifies, and no match yields no row.
   */
  override fun getByValueAndDisplay(value_: String, displayValue: String):
      Query2<IxbeNorChildrenModel> = createSelectForValue(
      value_,
      displayValue,
      ForValueRowFactory
  )

  public fun <T : Any> createSelectForValue(
    value_: String,
    displayValue: String,
    mapper: (String, String) -> T,
  ): Query2<T> = SelectForValueQuery<T>(value_, displayValue) { cursor ->
    mapper(
        cursor.getString(0)!!,
        cursor.getString(1)!!
    )
  }

  override fun deleteAll() {
    driver.execute(-2022695611, """DELETE FROM IxbeNorChildrenDaoModel""", 0)
    notifyQueries(-2022695611) {
      database.ixbeNorChildrenDaoQueries.changeQueries +
          database.ixbeNorChildrenDaoQueries.selectQueries
    }
  }

  /**
   * This query is registered in changeQueries, which insert and deleteAll also notify.
   */
  private inner class SelectForValueQuery<out T : Any>(
    public val value: String,
    public val displayValue: String,
    mapper: (SqlCursor) -> T,
  ) : Query2<T>(changeQueries, mapper) {
    /**
     * With LIMIT 1 and no ORDER BY, it is not fixed which of several matching rows comes back.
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

  private object ChildRowFactory : (String, String) -> IxbeNorChildrenModel {
    override fun invoke(displayValue: String, value_: String):
        IxbeNorChildrenModel = IxbeNorChildrenModel(
        displayValue, value_
    )
  }

  private object ForValueRowFactory : (String, String) -> IxbeNorChildrenModel {
    override fun invoke(displayValue_: String, value__: String):
        IxbeNorChildrenModel = IxbeNorChildrenModel(
        displayValue_, value__
    )
  }
}
