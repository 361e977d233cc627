package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A member's about-me text, as the registration updates send it and a profile answer carries it.
 */
@Serializable
data class Trait(
    @SerialName("about_me") val aboutMe: String = "",
)
