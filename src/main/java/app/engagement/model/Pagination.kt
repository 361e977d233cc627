package app.engagement.model

import kotlin.math.min
import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val key: String,
    val page: Int,
    val limitPerPage: Int,
    val totalCount: Int,
    val limit: Int = totalCount
) {

    val pageCount: Int
        get() = get_page_count()

    // Pages needed for the smaller of limit and totalCount, rounding up a partial page.
    private fun get_page_count(): Int {
        val total = min(limit, totalCount)
        // Zero limitPerPage throws ArithmeticException. Example: total 25, limitPerPage 10 gives 2
        // full pages plus 1, so 3.
        val isRemaining = total % limitPerPage != 0
        return (total / limitPerPage) + if (isRemaining) 1 else 0
    }
}
