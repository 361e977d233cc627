/*
 * Contract for posting one review, with its result or error in Resource2.
 */
package app.review2

import app.network.Resource2
import app.review3.PostReviewResponse

interface ReviewSubmitter {
    suspend fun submitReview(
        astroId: String,
        rating: String,
        description: String,
        conversationId: String
    ): Resource2<PostReviewResponse>
}
