/*
 * Affluence lookup answer; the level descriptions sit under data, then fd_affluence_description,
 * and either layer may be null.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilyAffluenceNetworkModel(
    val data: Data? = null
) {
    @Serializable
    data class Data(
        @SerialName("fd_affluence_description") val affluence: GalnoRel? = null
    )
}
