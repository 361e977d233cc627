/*
 * Serializable payload whose defaults let decoding succeed when details or status are absent.
 */
package com.zaltedor.data.astrollogers.model

import kotlinx.serialization.Serializable

@Serializable
data class AllowCommunicationData(
    val details: AllowCommunicationDetails = AllowCommunicationDetails(),
    val status: String = ""
)
