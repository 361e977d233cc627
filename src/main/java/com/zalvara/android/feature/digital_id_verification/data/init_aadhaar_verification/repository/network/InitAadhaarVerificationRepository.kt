/*
 * Declares the suspending call that starts Aadhaar verification from a type and two redirect URLs,
 * yielding an ApiResult of InitAadhaarVerification.
 */
package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network

import app.result.ApiResult
import app.verification2.InitAadhaarVerification

interface InitAadhaarVerificationRepository {
    /**
     * Initializes the Aadhaar verification flow.
     * POST /api/digitalid/{memberlogin}/init
     */
    suspend fun requestInitAadhaarVerification(
        type: String,
        callbackUrl: String,
        cancelUrl: String,
    ): ApiResult<InitAadhaarVerification>
}
