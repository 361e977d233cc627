/*
 * Suspending email-verification contract: one call submits an address, the other returns a
 * ResendEmailResult, each wrapped in ApiResult.
 */
package app.email.verification

import app.result.ApiResult
import emailresult.ResendEmailResult
import emailresult.UpdateEmailResult

interface DataSource {
    suspend fun verifyEmail(email: String): ApiResult<UpdateEmailResult>
    suspend fun getEmailVerificationStatus(): ApiResult<ResendEmailResult>

}
