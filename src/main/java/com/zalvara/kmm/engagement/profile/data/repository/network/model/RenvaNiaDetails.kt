package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/** The day's recommendations as the network sends them: the total and each recommended profile. */
@Serializable
data class RenvaNiaDetails(
    val totalCount: Int = 0,
    val recommendedProfiles: List<RecommendedProfile> = emptyList(),
) {
    @Serializable
    data class RecommendedProfile(
        val profileId: String,
        val action: Action = Action.NONE,
    ) {
        /** What the member did with the recommendation; NONE until acted on. */
        enum class Action { NONE, NO }
    }
}
