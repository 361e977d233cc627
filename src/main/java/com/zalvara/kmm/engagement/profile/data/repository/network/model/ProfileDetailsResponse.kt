package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.engagement.model.Pagination
import kotlinx.serialization.Serializable

/**
 * A page of a profile list: the profiles and where the page stands in the list.
 */
@Serializable
data class ProfileDetailsResponse(
    val profiles: List<ProfileResponseModel>? = null,
    val pagination: Pagination? = null,
)
