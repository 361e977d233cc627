/*
 * Holds the labels and counts shown for one inbox tab.
 */
package app.inbox.counts

data class TabInfo(val title: String, val subtitle: String, val truncatedCount: String?, val totalCount: Int, val newCount: Int)
