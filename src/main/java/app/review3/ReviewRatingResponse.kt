package app.review3

import pagination.Pagination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A body without data or paginator decodes to an empty list and a default Paginator.
 */
@Serializable
@SerialName("com.example.data.review_rating.model.ReviewRatingResponse")
data class ReviewRatingResponse(
    val data: List<ReviewRating> = emptyList(),
    val paginator: Paginator = Paginator()
) {
    fun toPageInfo() = Pagination(
        page = paginator.page,
        limitPerPage = paginator.limitPerPage,
        totalCount = paginator.totalCount
    )
}
