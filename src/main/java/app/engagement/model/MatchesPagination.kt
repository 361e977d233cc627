package app.engagement.model

/**
 * A profile list's paging as PageState keeps it: its key, the page loaded, the page size (limit)
 * and the list's counts.
 */
data class MatchesPagination(
    val key: String,
    val page: Int,
    val limit: Int,
    val totalCount: Int,
    val totalRecords: Int = totalCount,
) {
    /** The number of pages: the records in pages of [limit] (none without a page size). */
    val pageCount: Int
        get() = if (limit <= 0) 0 else (totalRecords + limit - 1) / limit
}
