/*
 * Contract for starting Aadhaar verification from a request and returning a sealed outcome.
 */
package app.aadhaar.verification

interface InitAadhaarVerificationPort {
    suspend fun initAadhaarVerification(requestDTO: RequestDTO): InitAadhaarVerificationResult
}
