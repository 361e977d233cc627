/*
 * Refreshes the district field's options whenever a selection with a non-null value arrives, then
 * publishes the updated view data.
 */
package app.registration.page2x1

import app.convert.toSummaries
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1Fields

internal suspend fun RegPage2x1ViewModel.loadDistricts(action: Page2Action.Selected) {
    action.value.value?.let {
        val novo = viewDataState.value
        // The state code is read from the view data, not from the action, and null becomes an
        // empty string.
        val districts = fetchDistrictOptionsFor(novo.state.value.value ?: "", countryOfPage)
        publishViewDataFor(
            novo.applyFieldOptionsFor(Reg2x1Fields.District, districts.toSummaries()).refreshed()
        )
    }
}
