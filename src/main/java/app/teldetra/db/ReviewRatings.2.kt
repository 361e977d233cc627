/*
 * Holds one review record, where rating, status, ids and dates are all Strings and only timeStamp
 * is a Long.
 */
package app.teldetra.db

data class ReviewRatings(
    val review_id: String,
    val approvalStatus: String,
    val astroId: String,
    val comments: String,
    val orderId: String,
    val rating: String,
    val recordDate: String,
    val remarks: String,
    val userId: String,
    val userName: String,
    val timeStamp: Long
)
