package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * One teldetra of the listing and details APIs. Every field has a default, so a payload with
 * missing keys decodes, and Teldetra() is the empty teldetra the details repository shows.
 */
@Serializable
data class Teldetra(
    val conversation: Conversation = Conversation(),
    val details: Details = Details(),
    val presence: Presence = Presence(),
    val rating: AstroRating = AstroRating(),
    val waitTime: Int = 0,
    val isFree: Boolean = false
)
