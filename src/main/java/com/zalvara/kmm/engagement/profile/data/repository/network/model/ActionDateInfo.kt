/*
 * Holds an action date as an integer under action_date_uts, an optional text form, and a
 * received_new flag that defaults to false.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActionDateInfo(
    @SerialName(value = "action_date_uts") val actionStatusTime: Int,
    @SerialName(value = "action_date_text") val actionStatusText: String? = null,
    @SerialName(value = "received_new") val receivedNew: Boolean = false
)
