package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A field's rule: only its display mode. */
@Serializable
data class DisplayModeWrapper(
    @SerialName("display_mode") val displayMode: String? = null,
)
