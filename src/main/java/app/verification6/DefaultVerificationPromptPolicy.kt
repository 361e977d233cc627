/*
 * Decides whether to show the verification prompt by combining three checks. The prompt appears
 * only when the validator reports the data as incomplete, a real non-placeholder selection with a
 * non-empty value exists, and no earlier attempt was made.
 */
package app.verification6

import app.privacy.Selection2
import app.validation.ValidationProcessor
import registration.redesign.events.VerificationViewData

class DefaultVerificationPromptPolicy(
    private val validator: ValidationProcessor
) : VerificationPromptPolicy {

    override fun shouldPromptVerification(
        viewData: VerificationViewData,
        hasPreviouslyAttempted: Boolean
    ): Boolean {
        val isAllDegreeFilled = validator
            .validate(ValidationProcessor.ValidationRequest(viewData))
            .isValid

        // A non-empty selection that differs from the placeholder counts as chosen
        val shouldPrompt = viewData.selection.value.run {
            this
                .value
                ?.isNotEmpty() == true &&
            this != Selection2.createPlaceholder()
        }

        // For example, invalid data, the selection "X" and no earlier attempt give true, but the
        // placeholder selection or hasPreviouslyAttempted set to true gives false.
        return !isAllDegreeFilled &&
            shouldPrompt &&
            !hasPreviouslyAttempted
    }
}
