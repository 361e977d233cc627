/*
 * Checks an ID verification request for missing fields and turns each gap into a localized error
 * message. Both checks always run, so a single failure result can carry a name error and an ID
 * error together.
 */
package app.idverification2

import app.profile.state.ProfileCardLayoutIds
import com.zalvara.android.utils.stringloader.IStringLoader

class DefaultIdVerificationValidator(
    private val stringLoader: IStringLoader,
    private val stringConstants: ProfileCardLayoutIds,
) : IdVerificationValidator {
    override fun validate(
        requestDTO: IdVerificationRequest,
        useEnhancedIdVerification: Boolean
    ): VerificationResult {

        var isIssue = false
        var nameError: String? = null
        var idError: String? = null

        //If the enhanced id verification flag is not enabled then the name field is required.
        if (!useEnhancedIdVerification && requestDTO.name.isNullOrBlank()) {
            // The loaded string is used as a format pattern, and the ID type's display name fills
            // its placeholder.
            nameError =
                String.format(
                    stringLoader.getStringResource(stringConstants.idNameRequiredError),
                    requestDTO.idType.displayName
                )
            isIssue = true
        }

        // Only generic requests carry a card number, so an Aadhaar request never gets an ID error.
        if (requestDTO is GenericIdRequest) {
            if (requestDTO.cardNo.isNullOrBlank()) {
                idError =
                    String.format(
                        stringLoader.getStringResource(stringConstants.idNumberRequiredError),
                        requestDTO.idType.displayName
                    )
                isIssue = true
            }
        }
        // For example, with enhanced verification off, a blank name and a blank card number give a
        // failure holding both messages.
        return if (isIssue) {
            FailedVerificationResult(
                nameError = nameError,
                idError = idError
            )
        } else {
            VerificationSuccess
        }
    }
}
