/*
 * A serializable model holding the list of strings under JSON key "in".
 */
package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class In(
    @SerialName("in") val rulesList: List<String>,
)
