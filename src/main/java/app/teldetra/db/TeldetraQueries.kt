package app.teldetra.db

import com.zaltedor.data.astrollogers.model.AstroRating
import com.zaltedor.data.astrollogers.model.Details
import com.zaltedor.data.astrollogers.model.Presence

public class TeldetraQueries(
  driver: j8.d_2,
  private val TeldetraAdapter: Teldetra.TeldetraColumnAdapters,
) : g8.k_2(driver) {
  public fun deleteAll() {
    // The same number is passed here and to the following call; keep the two paired.
    l().w(-1712748906, """DELETE FROM Teldetra""", 0)
    m(-1712748906) { emit ->
      emit("Teldetra")
    }
  }

  public fun getAll(): g8.e_2<Teldetra> = getAll { astro_id, details, presence, rating,
      totalOrders, waitTime, timeStamp ->
    Teldetra(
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
   * Columns are read by position 0-6 in SELECT order; a NULL in any column throws at !! before
   * reaching the mapper. Rows come oldest timeStamp first.
   */
  public fun <T : Any> getAll(mapper: (
    astro_id: String,
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    timeStamp: Long,
  ) -> T): g8.e_2<T> = g8.f_2.a(410271691, arrayOf("Teldetra"), l(), "teldetra.sq",
      "getAll", """
      |SELECT Teldetra.astro_id, Teldetra.details, Teldetra.presence, Teldetra.rating, Teldetra.totalOrders, Teldetra.waitTime, Teldetra.timeStamp FROM Teldetra ORDER BY timeStamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      TeldetraAdapter.detailsAdapter.a(cursor.getString(1)!!),
      TeldetraAdapter.presenceAdapter.a(cursor.getString(2)!!),
      TeldetraAdapter.ratingAdapter.a(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  public fun getById(astro_id: String): g8.e_2<Teldetra> = getById(astro_id) { astro_id_,
      details, presence, rating, totalOrders, waitTime, timeStamp ->
    Teldetra(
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
   * Same column layout as getAll; LIMIT 1 yields at most one row, and none if astro_id is absent.
   */
  public fun <T : Any> getById(astro_id: String, mapper: (
    astro_id: String,
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    timeStamp: Long,
  ) -> T): g8.e_2<T> = GetByIdQuery(astro_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      TeldetraAdapter.detailsAdapter.a(cursor.getString(1)!!),
      TeldetraAdapter.presenceAdapter.a(cursor.getString(2)!!),
      TeldetraAdapter.ratingAdapter.a(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * INSERT OR REPLACE deletes any row conflicting on a unique constraint, then inserts this one;
   * the 7 matches the seven placeholders bound at 0-6.
   */
  public fun insertOrReplace(Teldetra: Teldetra) {
    l().w(475846681, """
        |INSERT OR REPLACE INTO Teldetra(astro_id,details,presence,rating,totalOrders,waitTime,timeStamp)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          a(0, Teldetra.astro_id)
          // Custom columns are written through their adapter's encode and read back through the
          // same adapters.
          a(1, TeldetraAdapter.detailsAdapter.encode(Teldetra.details))
          a(2, TeldetraAdapter.presenceAdapter.encode(Teldetra.presence))
          a(3, TeldetraAdapter.ratingAdapter.encode(Teldetra.rating))
          b(4, Teldetra.totalOrders)
          b(5, Teldetra.waitTime)
          b(6, Teldetra.timeStamp)
        }
    m(475846681) { emit ->
      emit("Teldetra")
    }
  }

  /**
   * timeStamp is left unchanged, so getAll ordering is kept. An unknown astro_id updates no rows;
   * it binds last, at 5, to fill the WHERE placeholder.
   */
  public fun update(
    details: Details,
    presence: Presence,
    rating: AstroRating,
    totalOrders: Long,
    waitTime: Long,
    astro_id: String,
  ) {
    l().w(820792873, """
        |UPDATE Teldetra
        |SET details = ?, presence = ?, rating = ?, totalOrders = ?, waitTime = ?
        |WHERE astro_id = ?
        """.trimMargin(), 6) {
          a(0, TeldetraAdapter.detailsAdapter.encode(details))
          a(1, TeldetraAdapter.presenceAdapter.encode(presence))
          a(2, TeldetraAdapter.ratingAdapter.encode(rating))
          b(3, totalOrders)
          b(4, waitTime)
          a(5, astro_id)
        }
    m(820792873) { emit ->
      emit("Teldetra")
    }
  }

  private inner class GetByIdQuery<out T : Any>(
    public val astro_id: String,
    mapper: (j8.c_2) -> T,
  ) : g8.e_2<T>(mapper) {
    public override fun <R> a(mapper: (j8.c_2) -> j8.b_2<R>): j8.b_2<R> = l().n0(1297511817, """
    |SELECT Teldetra.astro_id, Teldetra.details, Teldetra.presence, Teldetra.rating, Teldetra.totalOrders, Teldetra.waitTime, Teldetra.timeStamp FROM Teldetra WHERE astro_id = ? LIMIT 1
    """.trimMargin(), mapper, 1) {
      a(0, astro_id)
    }

    public override fun e(listener: g8.e_2.a_2) {
      l().e2(arrayOf("Teldetra"), listener)
    }

    public override fun f(listener: g8.e_2.a_2) {
      l().i2(arrayOf("Teldetra"), listener)
    }

    public override fun toString(): String = "teldetra.sq:getAtIndex"
  }
}
