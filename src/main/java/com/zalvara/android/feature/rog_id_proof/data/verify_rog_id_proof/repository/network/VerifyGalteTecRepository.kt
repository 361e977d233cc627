/*
 * Declares a suspend call that sends an ID-proof verification for a member and returns the
 * verification response wrapped in an ApiResult.
 */
package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network

import app.result.ApiResult
import galtetec.model.VerifyGalteTecResponse

interface VerifyGalteTecRepository {

    suspend fun verifyGalteTec(
        memberlogin : String,
        randomKey:String,
        filePath:String,
        medium:String,
        idProofType:String,
        accessToken: String? = null,
    ): ApiResult<VerifyGalteTecResponse>
}
