package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * A teldetra's presence, stored as JSON in the Teldetra row's presence column; status is one of
 * PresenceStatus's values.
 */
@Serializable
data class Presence(
    val status: String = ""
)
