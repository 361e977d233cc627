package app.engagement.model

/**
 * A profile list's paging as PageState keeps it: its key, the page loaded, its limit (the records that PageState sizes
 * the list by; a refined paginator gives its page size), the list's counts and the page size.
 */
data class MatchesPagination(
    val key: String,
    val page: Int,
    val limit: Int,
    val totalCount: Int,
    val totalRecords: Int = totalCount,
    val limitPerPage: Int = limit,
) {
    /** The number of pages: the records in pages of [limitPerPage] (none without a page size). */
    val pageCount: Int
        get() = if (limitPerPage <= 0) 0 else (totalRecords + limitPerPage - 1) / limitPerPage
}
