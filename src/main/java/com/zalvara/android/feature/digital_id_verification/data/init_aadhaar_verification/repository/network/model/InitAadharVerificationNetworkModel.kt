package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.model

/**
 * The answer of the Aadhaar verification's start: the verification's id and the Aadhaar page's address (no file gives
 * their JSON names: the fields' own, as InitAadhaarVerification names them).
 */
data class InitAadharVerificationNetworkModel(val id: String?, val url: String?)
