package app.tabcount

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction for repository that provides profile type count flows.
 */
interface ProfileTypeCountSource {
    /**
     * With digit -1 the count is never truncated; isCommaSeparated adds thousands separators.
     */
    fun getProfileTypeCountFlow(profileType: ProfileTypeConstants, digit: Int = -1, isCommaSeparated: Boolean = false): Flow<TabInfo>
}
