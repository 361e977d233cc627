/*
 * Decodes one page of Teldetra items with its paging metadata, and converts that metadata into the
 * Pagination type.
 */
package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable
import pagination.Pagination

@Serializable
data class TeldetraListingResponse(
    val data: List<Teldetra> = listOf(),
    val paginator: Paginator = Paginator()
) {
    companion object {}

    /**
     * If the JSON has no paginator object, the values passed on are page 0, limit 0 and total 0.
     */
    fun toPaginationInfo(): Pagination {
        // Arguments in order: page, limit per page, total count
        return Pagination(
            paginator.page,
            paginator.limitPerPage,
            paginator.totalCount,
        )
    }

}
