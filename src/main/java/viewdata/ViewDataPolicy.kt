/*
 * Declares an eligibility check over registration view data and two boolean flags.
 */
package viewdata

import app.registration.page2x1.RegistrationViewData

interface ViewDataPolicy {

    fun isEligible(
        viewData: RegistrationViewData,
        hasPreviouslyAttempted: Boolean,
        ignoreCasteNoBar: Boolean
    ): Boolean

}
