/*
 * Two states: Loading, which holds no data, or Initialized, which holds the form's headers,
 * fields, button and options. Every Initialized property is nullable and defaults to null, so a
 * partial state can be built and later filled through copy.
 */
package familydetails.state

import app.financialstatus.FinancialStatus
import app.form.fields.PlaceField
import app.form.fields.ProgressButton
import app.form.fields.TextField

sealed class FamilyDetailsState {
    data class Initialized(
        val header: TextField? = null,

        val financialStatusHeader: String? = null,
        val financialStatus: FinancialStatus? = null,

        val alneVikHeader : String? = null,
        val alneVikSubHeader: String? = null,
        val alneVikStatus: Boolean? = null,
        val nativePlaceDesc : String?=null,
        val country: PlaceField? = null,
        val states: PlaceField? = null,
        val cities: PlaceField? = null,

        val continueButton: ProgressButton? = null,

        val financialAffluence : List<FinancialStatus>? = null
    ) : FamilyDetailsState()

    object Loading : FamilyDetailsState()
}
