/*
 * Implements DataSource by forwarding each call unchanged to the injected network source, with no
 * caching, retries or result mapping.
 */
package app.email.verification

import app.result.ApiResult
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationNetworkSource
import emailresult.ResendEmailResult
import emailresult.UpdateEmailResult

class EmailVerificationStore(private val emailVerificationApi : EmailVerificationNetworkSource) :
    DataSource {
    override suspend fun verifyEmail(email: String): ApiResult<UpdateEmailResult> {
        return emailVerificationApi.updateEmail(email)
    }

    /**
     * Returns whatever resendEmail yields; no separate status query is made here.
     */
    override suspend fun getEmailVerificationStatus(): ApiResult<ResendEmailResult> {
        return emailVerificationApi.resendEmail()
    }
}
