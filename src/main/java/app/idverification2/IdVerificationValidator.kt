/*
 * Contract that turns an ID request into either a success or a failure result.
 */
package app.idverification2

interface IdVerificationValidator {
    fun validate(
        requestDTO: IdVerificationRequest,
        useEnhancedIdVerification: Boolean
    ): VerificationResult
}
