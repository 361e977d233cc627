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
    // the match-found card's details (LiveCardBinder); the keys are the plain ones that the names imply, and the card
    // takes only the height as possibly missing, so the age is not nullable
    val age: Int = 0,
    val height: String? = null,
    val caste: String? = null,
    val location: String? = null,
    val profession: String? = null,
    val gender: String? = null,
)
