/*
 * Holds a page key and the number of the page to load.
 */
package app.engagement.model

data class PagingData(
    val pageKey: String,
    val pageToLoad: Int,
)
