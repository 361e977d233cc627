package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model

/**
 * The option that the answer names as verified.
 */
data class VerifiedOptionsNetworkModel(val name: String?)
