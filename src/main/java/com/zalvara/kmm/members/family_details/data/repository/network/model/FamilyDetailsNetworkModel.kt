package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.Serializable

/** The family-details update the profile endpoint takes: the native place and the family block. */
@Serializable
data class FamilyDetailsNetworkModel(
    val origin: OriginNetworkModel? = null,
    val family: FamilyNetworkModel? = null
)
