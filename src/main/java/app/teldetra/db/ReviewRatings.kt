/*
 * One review row: ten text fields plus a Long timeStamp, which the queries sort by.
 */
package app.teldetra.db

public data class ReviewRatings(
  public val reviewId: String,
  public val approvalStatus: String,
  public val astroId: String,
  public val comments: String,
  public val orderId: String,
  public val rating: String,
  public val recordDate: String,
  public val remarks: String,
  public val userId: String,
  public val userName: String,
  public val timeStamp: Long,
)
