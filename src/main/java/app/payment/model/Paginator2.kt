/*
 * Serializable paging metadata: page number, page size and total count.
 */
package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * limitPerPage and totalCount serialize under the limit_per_page and total_count keys.
 */
@Serializable
@SerialName("com.zaltedor.data.payment.model.Paginator")
data class Paginator2(
    val page: Int,
    @SerialName("limit_per_page") val limitPerPage: Int,
    @SerialName("total_count") val totalCount: Int,
) {
    override fun toString(): String =
        "Paginator(page=$page, limitPerPage=$limitPerPage, totalCount=$totalCount)"
}
