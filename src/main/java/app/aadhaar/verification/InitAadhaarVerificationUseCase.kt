/*
 * Starts Aadhaar verification by forwarding a request's type and URLs to the repository, then maps
 * the repository's result into the sealed outcome: success becomes Successful and an error becomes
 * Failed carrying the error's shortcode.
 */
package app.aadhaar.verification

import app.aadhaar.AadhaarVerificationRepository
import app.result.ErrorResult
import app.result.SuccessResult
import app.verification2.InitAadhaarVerification

class InitAadhaarVerificationUseCase internal constructor(
    private val initAadhaarVerificationRepository: AadhaarVerificationRepository,
) : InitAadhaarVerificationPort {

    override suspend fun initAadhaarVerification(requestDTO: RequestDTO): InitAadhaarVerificationResult =
        when (val result = initAadhaarVerificationRepository.initVerification(
            type = requestDTO.type,
            callbackUrl = requestDTO.callbackUrl,
            cancelUrl = requestDTO.cancelUrl
        )) {
            is SuccessResult<*> -> Successful(result.data as InitAadhaarVerification)
            is ErrorResult -> Failed(result.error?.messageShortcode)
        }
}
