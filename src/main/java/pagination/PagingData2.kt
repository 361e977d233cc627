package pagination

/**
 * Data class for pagination
 * @param pageToLoad the page to load, default is 1
 */
data class PagingData2(
    val pageToLoad: Int = 1
) {
    /**
     * Replaces the generated toString, so output reads PagingData(pageToLoad=…), without the 2.
     */
    override fun toString(): String = "PagingData(pageToLoad=$pageToLoad)"
}
