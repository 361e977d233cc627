package app.brisabex

import app.teldetra.db.ReviewRatings
import app.review3.ReviewRating

/**
 * reviewId and recordDate are text; toInt and toLong throw NumberFormatException on non-numeric
 * values such as "12a".
 */
fun ReviewRatings.toDomain(): ReviewRating =
    ReviewRating(
        approvalstatus = approvalStatus,
        astroid = astroId,
        comments = comments,
        id = reviewId.toInt(),
        orderid = orderId,
        rating = rating,
        recorddate = recordDate.toLong(),
        remarks = remarks,
        userid = userId,
        username = userName,
    )

fun ReviewRating.toDto(): ReviewRatings =
    ReviewRatings(
        reviewId = id.toString(),
        approvalStatus = approvalstatus,
        astroId = astroid,
        comments = comments,
        orderId = orderid,
        rating = rating,
        recordDate = recorddate.toString(),
        remarks = remarks,
        userId = userid,
        userName = username,
        0L,
    )
