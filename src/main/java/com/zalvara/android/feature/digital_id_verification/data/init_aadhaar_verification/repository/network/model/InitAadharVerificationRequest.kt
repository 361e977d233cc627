package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.model

/**
 * The body of the Aadhaar verification's start: the ID's type and the addresses that end the Aadhaar page (no file gives
 * their JSON names: the fields' own).
 */
data class InitAadharVerificationRequest(val type: String, val callbackUrl: String, val cancelUrl: String)
