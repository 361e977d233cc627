package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.engagement.model.Pagination
import kotlinx.serialization.Serializable

/**
 * A page of an inbox or intent list, which the callers read as a ProfileDetailsResponse.
 */
@Serializable
data class ProfileListResponse(
    val profiles: List<ProfileResponseModel>? = null,
    val pagination: Pagination? = null,
) {
    val profileDetails: ProfileDetailsResponse
        get() = toProfileDetailsResponse()

    fun toProfileDetailsResponse() = ProfileDetailsResponse(profiles, pagination)
}
