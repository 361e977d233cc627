/*
 * Suspending contract that turns a RequestDTO into a VerificationResult outcome.
 */
package app.digitalid

interface VerifyDigitalIdUseCase {

    suspend fun verify(requestDTO: RequestDTO): VerificationResult
}
