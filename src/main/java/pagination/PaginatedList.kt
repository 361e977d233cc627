/*
 * Pairs one loaded list of items with the total count the source reports.
 */
package pagination

data class PaginatedList<T>(
    val data: List<T>,
    val totalItemsAvailable: Int
) {
    val itemCount get() = data.size
}
