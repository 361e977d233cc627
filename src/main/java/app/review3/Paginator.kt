/*
 * Serializable paging info for review rating data; JSON keys are snake_case and any absent field
 * decodes as 0.
 */
package app.review3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.review_rating.model.Paginator")
data class Paginator(
    @SerialName("limit_per_page")
    val limitPerPage: Int = 0,
    val page: Int = 0,
    @SerialName("total_count")
    val totalCount: Int = 0
)
