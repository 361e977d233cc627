/*
 * Reads and writes the Teldetra table through a SqlDriver, using the adapters given at
 * construction to convert the details, presence and rating columns. Each write runs its SQL and
 * then calls notifyQueries with "Teldetra", so live queries on that table re-run. Reads return
 * Query objects that run their SQL only when executed. The getAll and getById overloads without a
 * mapper build Teldetra2 rows, while the mapper overloads let a caller build any non-null type
 * from the seven decoded columns.
 */
package app.teldetra.db

import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence

public class TeldetraQueries(
  driver: app.cash.sqldelight.db.SqlDriver,
  private val TeldetraAdapter: Teldetra2.TeldetraColumnAdapters,
) : app.cash.sqldelight.TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(-1712748906, """DELETE FROM Teldetra""", 0)
    notifyQueries(-1712748906) { emit ->
      emit("Teldetra")
    }
  }

  /**
   * Passes each row straight into Teldetra2 in column order, and rows come oldest timeStamp first.
   */
  public fun getAll(): app.cash.sqldelight.Query<Teldetra2> = getAll { astro_id, details, presence, rating,
      totalOrders, waitTime, timeStamp ->
    Teldetra2(
      astro_id,
      details,
      presence,
      rating,
      totalOrders,
      waitTime,
      timeStamp
    )
  }

  /**
   * Cursor indices 0 to 6 follow the SELECT list. Each !! expects a non-null column, so a NULL
   * value throws while the row is read. The query is keyed on the Teldetra table, so every write
   * method here refreshes it.
   */
  public fun <T : Any> getAll(mapper: (
    astro_id: String,
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    timeStamp: Long,
  ) -> T): app.cash.sqldelight.Query<T> = app.cash.sqldelight.Query(410271691, arrayOf("Teldetra"), driver, "teldetra.sq",
      "getAll", """
      |SELECT Teldetra.astro_id, Teldetra.details, Teldetra.presence, Teldetra.rating, Teldetra.totalOrders, Teldetra.waitTime, Teldetra.timeStamp FROM Teldetra ORDER BY timeStamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      TeldetraAdapter.detailsAdapter.decode(cursor.getString(1)!!),
      TeldetraAdapter.presenceAdapter.decode(cursor.getString(2)!!),
      TeldetraAdapter.ratingAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * The row's id arrives as astro_id_ so it stays distinct from this function's astro_id argument.
   */
  public fun getById(astro_id: String): app.cash.sqldelight.Query<Teldetra2> = getById(astro_id) { astro_id_,
      details, presence, rating, totalOrders, waitTime, timeStamp ->
    Teldetra2(
      astro_id = astro_id_,
      details = details,
      presence = presence,
      rating = rating,
      totalOrders = totalOrders,
      waitTime = waitTime,
      timeStamp = timeStamp
    )
  }

  /**
   * The id is kept inside a GetByIdQuery so that each re-run binds it again. LIMIT 1 gives at most
   * one row, and an unknown id gives none.
   */
  public fun <T : Any> getById(astro_id: String, mapper: (
    astro_id: String,
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    timeStamp: Long,
  ) -> T): app.cash.sqldelight.Query<T> = GetByIdQuery(astro_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      TeldetraAdapter.detailsAdapter.decode(cursor.getString(1)!!),
      TeldetraAdapter.presenceAdapter.decode(cursor.getString(2)!!),
      TeldetraAdapter.ratingAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * The seven binds follow the column list in order. In SQLite, a row that clashes with an
   * existing one on a unique or primary key replaces that row instead of failing.
   */
  public fun insertOrReplace(Teldetra: Teldetra2) {
    driver.execute(475846681, """
        |INSERT OR REPLACE INTO Teldetra(astro_id,details,presence,rating,totalOrders,waitTime,timeStamp)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindString(0, Teldetra.astro_id)
          bindString(1, TeldetraAdapter.detailsAdapter.encode(Teldetra.details))
          bindString(2, TeldetraAdapter.presenceAdapter.encode(Teldetra.presence))
          bindString(3, TeldetraAdapter.ratingAdapter.encode(Teldetra.rating))
          bindLong(4, Teldetra.totalOrders)
          bindLong(5, Teldetra.waitTime)
          bindLong(6, Teldetra.timeStamp)
        }
    notifyQueries(475846681) { emit ->
      emit("Teldetra")
    }
  }

  /**
   * Sets every stored field except timeStamp, so an updated row keeps its place in getAll's
   * ordering. An astro_id with no row changes nothing and inserts nothing, yet listeners are still
   * notified.
   */
  public fun update(
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    astro_id: String,
  ) {
    driver.execute(820792873, """
        |UPDATE Teldetra
        |SET details = ?, presence = ?, rating = ?, totalOrders = ?, waitTime = ?
        |WHERE astro_id = ?
        """.trimMargin(), 6) {
          bindString(0, TeldetraAdapter.detailsAdapter.encode(details))
          bindString(1, TeldetraAdapter.presenceAdapter.encode(presence))
          bindString(2, TeldetraAdapter.ratingAdapter.encode(rating))
          bindLong(3, totalOrders)
          bindLong(4, waitTime)
          // The id is bound last, at index 5, because its placeholder comes after the five SET
          // values.
          bindString(5, astro_id)
        }
    notifyQueries(820792873) { emit ->
      emit("Teldetra")
    }
  }

  /**
   * Listeners attach to the whole Teldetra table rather than to one id, so a write to any row
   * makes this query re-run.
   */
  private inner class GetByIdQuery<out T : Any>(
    public val astro_id: String,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> T,
  ) : app.cash.sqldelight.Query<T>(mapper) {
    public override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>): app.cash.sqldelight.db.QueryResult<R> = driver.executeQuery(1297511817, """
    |SELECT Teldetra.astro_id, Teldetra.details, Teldetra.presence, Teldetra.rating, Teldetra.totalOrders, Teldetra.waitTime, Teldetra.timeStamp FROM Teldetra WHERE astro_id = ? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, astro_id)
    }

    public override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.addListener("Teldetra", listener = listener)
    }

    public override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.removeListener("Teldetra", listener = listener)
    }

    public override fun toString(): String = "teldetra.sq:getAtIndex"
  }
}
