/*
 * Contract for observing inbox count tab info, either summed over several profile types or for one
 * type. digit caps the displayed length, and −1 means no cap. isCommaSeparated selects locale
 * number formatting.
 */
package app.inbox.counts

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface InboxCountProvider {

    // Multi-tab version
    fun observeCounts(
        profileTypes: List<ProfileTypeConstants>,
        digit: Int = -1,
        isCommaSeparated: Boolean = false
    ): LiveData<TabInfo>

    // Single-tab version
    fun observeCount(
        profileType: ProfileTypeConstants,
        digit: Int = -1,
        isCommaSeparated: Boolean = false
    ): LiveData<TabInfo>
}
