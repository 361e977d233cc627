/*
 * Declares the two suspend calls the email verification feature makes, each returning its outcome
 * as an ApiResult.
 */
package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import app.result.ApiResult
import emailresult.ResendEmailResult
import emailresult.UpdateEmailResult

interface EmailVerificationNetworkSource {
    suspend fun resendEmail(): ApiResult<ResendEmailResult>
    suspend fun updateEmail(email: String): ApiResult<UpdateEmailResult>
}
