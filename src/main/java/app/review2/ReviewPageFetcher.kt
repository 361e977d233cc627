package app.review2

import app.network.Resource2
import pagination.PagingData2
import app.review3.ReviewRatingResponse

/**
 * Loads one page of an teldetra's reviews, chosen by pagingData.
 */
interface ReviewPageFetcher {
    suspend fun fetchReviews(
        pagingData: PagingData2,
        astroId: String
    ): Resource2<ReviewRatingResponse>
}
