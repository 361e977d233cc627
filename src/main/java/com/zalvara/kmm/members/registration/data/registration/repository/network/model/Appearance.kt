package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A member's height, as registration sends it and a profile answer carries it.
 */
@Serializable
data class Appearance(
    val height: String = "",
)
