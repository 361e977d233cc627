/*
 * Lets callers obtain a page range as two Ints and the inbox's default Sort.
 */
package app.engagement.contracts

import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

interface InboxSortProvider {
    fun getPageRange(): Pair<Int, Int>
    fun getDefaultInboxSort(): Sort
}
