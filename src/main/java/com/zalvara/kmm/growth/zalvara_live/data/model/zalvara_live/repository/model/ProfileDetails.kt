package com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model

import kotlinx.serialization.Serializable

/**
 * The matched member of a live event, as the event socket's MatchFound sends it (`profile`). The keys are the plain
 * ones that the names imply.
 */
@Serializable
data class ProfileDetails(
    val id: String,
    val displayName: String,
    val image: String? = null,
)
