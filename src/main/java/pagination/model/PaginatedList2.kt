package pagination.model

/** One page of a profile listing: the items loaded, the page they came with and the listing's total. */
data class PaginatedList2<T>(
    val items: List<T>,
    val pageIndex: Int,
    val totalItemsAvailable: Int = 0,
) {
    /** The items held, not the listing's total. */
    val size: Int
        get() = items.size
}
