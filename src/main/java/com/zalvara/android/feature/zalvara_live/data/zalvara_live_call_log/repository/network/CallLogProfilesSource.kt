package com.zalvara.android.feature.zalvara_live.data.zalvara_live_call_log.repository.network

import app.result.ApiResult
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * Contract to fetch the profile list for a zalvara live call log event.
 */
interface CallLogProfilesSource {
    /**
     * Fetch call log profiles for the given [eventId].
     */
    suspend fun fetchCallLogProfiles(eventId: Int) : ApiResult<List<Profile>>
}
