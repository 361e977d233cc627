package com.zalvara.kmm.members.number_verification.data.repository.network.model

import kotlinx.serialization.Serializable

/** The number that the verification requests carry (keys as OtpServiceImpl names them). */
@Serializable
data class Data(
    val mobile_isd: String?,
    val mobile_country: String?,
    val mobile: String?
)
