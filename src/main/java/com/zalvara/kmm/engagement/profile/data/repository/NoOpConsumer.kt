/*
 * Ignores a profile-details response, so result.map can turn a fetched result into the value used
 * for loading state.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsResponse

internal object NoOpConsumer : (ProfileDetailsResponse) -> Unit {
    override fun invoke(response: ProfileDetailsResponse) {
        // No-op
    }
}
