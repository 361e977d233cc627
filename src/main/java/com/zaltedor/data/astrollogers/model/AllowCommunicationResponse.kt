/*
 * Serializable wrapper whose data field falls back to an empty AllowCommunicationData when
 * missing.
 */
package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

@Serializable
data class AllowCommunicationResponse(
    val `data`: AllowCommunicationData = AllowCommunicationData()
)
