/*
 * Sealed set of inputs for the family details form: clicks are singleton objects, and value
 * changes each carry the new financial status, flag or place selection. An exhaustive when over
 * this type must handle every subclass.
 */
package familydetails.state

import app.privacy.Selection
import app.financialstatus.FinancialStatus
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer

sealed class FamilyDetailsEvent {
    object ContinueClicked : FamilyDetailsEvent()
    object BackClicked : FamilyDetailsEvent()
    object CancelClicked : FamilyDetailsEvent()
    object RetryClicked : FamilyDetailsEvent()
    object ReloadClicked : FamilyDetailsEvent()
    data class ValueChangedFinancialStatus(val value: FinancialStatus) : FamilyDetailsEvent()

    data class ValueChangedAlneVikStatus(val value: Boolean) : FamilyDetailsEvent()
    data class ValueChangedForState(val value: Selection) : FamilyDetailsEvent()
    data class ValueChangedForCountry(val value: Selection) : FamilyDetailsEvent()
    data class ValueChangedForCity(val value: Selection) : FamilyDetailsEvent()
    /**
     * Viewed is the only event that carries a referrer rather than a value the user entered.
     */
    data class Viewed(val source: FamilyDetailsReferrer) : FamilyDetailsEvent()
}
