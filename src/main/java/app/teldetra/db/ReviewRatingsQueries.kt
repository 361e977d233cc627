/*
 * Stores and reads ReviewRatings rows through a SqlDriver. One lookup filters by astroId and
 * getAll returns every row; both sort by timeStamp ascending. Each write runs its statement and
 * then calls notifyQueries for the ReviewRatings table. ReviewRatingQuery and the Query built in
 * getAll listen on that table name, so their observers re-run after inserts and deletes. Queries
 * are lazy: their SQL runs only when executed, and rows are mapped by column position into
 * ReviewRatings or a type the caller supplies.
 */
package app.teldetra.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ReviewRatingsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Clears the reviews of every teldetra, not just one astroId.
   */
  public fun deleteAll() {
    driver.execute(
      identifier = 1677428339,
      sql =
          """
      |DELETE FROM ReviewRatings
      """.trimMargin(),
      parameters = 0,
    )
    notifyQueries(1677428339) { emit ->
      emit("ReviewRatings")
    }
  }

  public fun getReviewRatings(astroId: String): Query<ReviewRatings> =
      getReviewRatings(astroId) { review_id, approvalStatus, astroId_, comments, orderId, rating,
      recordDate, remarks, userId, userName, timeStamp ->
    ReviewRatings(
      review_id,
      approvalStatus,
      astroId_,
      comments,
      orderId,
      rating,
      recordDate,
      remarks,
      userId,
      userName,
      timeStamp
    )
  }

  /**
   * Columns 0 to 9 are read as strings and column 10 as a Long, in the same order as the SELECT
   * list in ReviewRatingQuery; a NULL in any column throws during mapping.
   */
  public fun <T : Any> getReviewRatings(astroId: String, mapper: (
    review_id: String,
    approvalStatus: String,
    astroId: String,
    comments: String,
    orderId: String,
    rating: String,
    recordDate: String,
    remarks: String,
    userId: String,
    userName: String,
    timeStamp: Long,
  ) -> T): Query<T> =
      ReviewRatingQuery(astroId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /** The reviews of every teldetra, oldest first by timeStamp. */
  public fun getAll(): Query<ReviewRatings> = Query(-1419736252, arrayOf("ReviewRatings"), driver,
      "reviewRating.sq", "getAll",
      """SELECT review_id, approvalStatus, astroId, comments, orderId, rating, recordDate, remarks, userId, userName, timeStamp FROM ReviewRatings ORDER BY timeStamp ASC""") { cursor ->
    ReviewRatings(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!,
      cursor.getString(4)!!, cursor.getString(5)!!, cursor.getString(6)!!, cursor.getString(7)!!,
      cursor.getString(8)!!, cursor.getString(9)!!, cursor.getLong(10)!!)
  }

  /**
   * With INSERT OR REPLACE, a new row that clashes with an existing row on a unique or primary key
   * replaces that row instead of failing. This lets the same review be saved again.
   */
  public fun insertOrReplace(reviewRatings: ReviewRatings) {
    driver.execute(
      identifier = -1156764324,
      sql =
          """
      |INSERT OR REPLACE INTO ReviewRatings(review_id,approvalStatus,astroId,comments,orderId,rating,recordDate,remarks,userId,userName,timeStamp)
      |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
      """.trimMargin(),
      parameters = 11,
    ) {
      // Bind indexes start at zero and must follow the column list in the statement; index 10
      // binds timeStamp as a Long.
      bindString(0, reviewRatings.reviewId)
      bindString(1, reviewRatings.approvalStatus)
      bindString(2, reviewRatings.astroId)
      bindString(3, reviewRatings.comments)
      bindString(4, reviewRatings.orderId)
      bindString(5, reviewRatings.rating)
      bindString(6, reviewRatings.recordDate)
      bindString(7, reviewRatings.remarks)
      bindString(8, reviewRatings.userId)
      bindString(9, reviewRatings.userName)
      bindLong(10, reviewRatings.timeStamp)
    }
    // Tells the listeners on ReviewRatings, such as ReviewRatingQuery and getAll, that their
    // results may be stale.
    notifyQueries(-1156764324) { emit ->
      emit("ReviewRatings")
    }
  }

  private inner class ReviewRatingQuery<out T : Any>(
    public val astroId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The astroId captured at construction is bound on every execute, so a Query object always
     * re-runs the same filter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1458770515,
      sql =
          """
      |SELECT ReviewRatings.review_id, ReviewRatings.approvalStatus, ReviewRatings.astroId, ReviewRatings.comments, ReviewRatings.orderId, ReviewRatings.rating, ReviewRatings.recordDate, ReviewRatings.remarks, ReviewRatings.userId, ReviewRatings.userName, ReviewRatings.timeStamp FROM ReviewRatings WHERE astroId = ? ORDER BY timeStamp ASC
      """.trimMargin(),
      mapper = mapper,
      parameters = 1,
    ) {
      bindString(0, astroId)
    }

    /**
     * Registering on the table name is what lets the notifyQueries calls in deleteAll and
     * insertOrReplace reach this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ReviewRatings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ReviewRatings", listener = listener)
    }

    override fun toString(): String = "reviewRating.sq:getReviewRatingForTeldetra"
  }
}
