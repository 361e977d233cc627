/*
 * Abstracts checking one proof request into a suspend call returning a VerifyResult.
 */
package verification.upload

internal interface ProofVerifier {
    suspend fun verify(requestDTO: RequestDTO): VerifyResult
}
