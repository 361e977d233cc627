package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model

/**
 * The verification's answer: the ID's type, its status and the verified option.
 */
data class VerifyDigitalIdNetworkModel(val type: String?, val status: String?, val verified: VerifiedOptionsNetworkModel)
