package app.tabcount

/**
 * Tab information for a profile type: titles and counts.
 */
data class TabInfo(
    val title: String,
    val subtitle: String,
    val truncatedCount: String?,
    val totalCount: Int,
    val newCount: Int
)
