/*
 * Combines validator output with the caste flag and the previous-attempt flag into a single
 * eligibility answer.
 */
package viewdata

import app.registration.page2x1.RegistrationViewData
import registration.validation2.RegistrationValidator

class ViewDataPolicyImpl constructor(
    private val validator: RegistrationValidator
) : ViewDataPolicy {

    override fun isEligible(
        viewData: RegistrationViewData,
        hasPreviouslyAttempted: Boolean,
        ignoreCasteNoBar: Boolean
    ): Boolean {
        // Validation runs on every call, even when a previous attempt will force false.
        val fieldsOk = !validator.validate(request = RegistrationValidator.RequestDTO(viewData = viewData)).hasValidationErrors
        // Example: no errors, casteNoBar false, ignore true and no prior attempt gives true; any
        // previous attempt gives false.
        return fieldsOk && (ignoreCasteNoBar || viewData.casteNoBar.value) && !hasPreviouslyAttempted
    }
}
