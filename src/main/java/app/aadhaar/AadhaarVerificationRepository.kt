package app.aadhaar

import app.result.ApiResult
import app.verification2.InitAadhaarVerification

/**
 * Starts Aadhaar verification (InitAadhaarVerificationUseCase calls it): the Aadhaar page's address for the callback and
 * cancel addresses.
 */
interface AadhaarVerificationRepository {
    suspend fun initVerification(type: String, callbackUrl: String, cancelUrl: String): ApiResult<InitAadhaarVerification>
}
