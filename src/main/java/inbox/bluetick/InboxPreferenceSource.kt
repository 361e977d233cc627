/*
 * Serves inbox sort settings from the preference helper, rereading stored values on each call
 * rather than caching them.
 */
package inbox.bluetick

import app.engagement.contracts.InboxSortProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

class InboxPreferenceSource(
    private val preference: IPreferenceHelper,
) : InboxSortProvider {
    /**
     * The pair comes straight from totalContactQuota with no checks.
     */
    override fun getPageRange(): Pair<Int, Int> = preference.totalContactQuota

    override fun getDefaultInboxSort(): Sort {
        val saved = preference.defaultInboxSort
        // How an unrecognised saved value maps is up to Sort.fromValue.
        return Sort.fromValue(saved)
    }
}
