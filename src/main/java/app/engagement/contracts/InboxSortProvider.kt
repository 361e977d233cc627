package app.engagement.contracts

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Sort

/**
 * Supplies a page range and the default Sort for inbox queries.
 */
interface InboxSortProvider {
    fun getPageRange(): Pair<Int, Int>
    fun getDefaultInboxSort(): Sort
}
