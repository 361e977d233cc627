package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model

/**
 * The ID sent for verification: its type's identifier, the name on it and its number.
 */
data class VerifyDigitalIdRequest(val type: String, val name: String, val number: String)
