/*
 * Converts between the database review row and the domain review, in both directions.
 */
package app.brisabex

import app.teldetra.db.ReviewRatings
import app.review3.ReviewRating

/**
 * String fields are parsed with toInt and toLong, which throw NumberFormatException when the text
 * is not numeric.
 */
fun ReviewRatings.toDomain(): ReviewRating =
    ReviewRating(
        approvalStatus = approvalStatus,
        astroId = astroId,
        comments = comments,
        id = reviewId.toInt(),
        orderId = orderId,
        rating = rating,
        recorddate = recordDate.toLong(),
        remarks = remarks,
        userId = userId,
        userName = userName,
    )

/**
 * Numbers go back to strings, so an id of 42 becomes "42".
 */
fun ReviewRating.toDto(): ReviewRatings =
    ReviewRatings(
        reviewId = id.toString(),
        approvalStatus = approvalStatus,
        astroId = astroId,
        comments = comments,
        orderId = orderId,
        rating = rating,
        recordDate = recorddate.toString(),
        remarks = remarks,
        userId = userId,
        userName = userName,
        0L,
    )
