package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A saved caste with its religion. */
@Serializable
data class CasteItem(
    val caste: String = "",
    val religion: String = "",
)
