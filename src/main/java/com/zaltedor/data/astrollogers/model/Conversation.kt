package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

/**
 * A teldetra's conversation count, stored as the row's totalOrders.
 */
@Serializable
data class Conversation(
    val totalOrders: Int = 0
)
