/*
 * Holds one serialized paging position: current page, page size and total item count.
 */
package pagination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.pagination.Pagination")
data class Pagination(
    val page: Int,
    val limitPerPage: Int,
    val totalCount: Int
) {
    /**
     * Rounds up, so 10 items at 3 per page gives 3 + 1 = 4; a limitPerPage of 0 throws.
     */
    val pageCount get() = totalCount / limitPerPage + if (totalCount % limitPerPage == 0) 0 else 1


    companion object
}
