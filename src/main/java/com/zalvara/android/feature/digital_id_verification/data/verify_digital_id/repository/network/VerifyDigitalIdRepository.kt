/*
 * Declares the suspending call that submits a member's digital ID type, name and number for
 * verification, yielding an ApiResult of DigitalIdVerification.
 */
package com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network

import digitalid.DigitalIdVerification
import app.result.ApiResult

interface VerifyDigitalIdRepository {

    /**
     * Verifies Member Digital ID.
     * PUT /api/verification/{memberlogin}?type=digitalid
     */
    suspend fun verifyDigitalId(type: String, name: String, number: String): ApiResult<DigitalIdVerification>
}
