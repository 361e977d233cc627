/*
 * Fetches annual income options for the registrant's country, using "India" when none is set.
 */
package app.mapper2

import app.privacy.AnnualIncome
import com.zalvara.kmm.members.registration.data.model.RegInputData

internal suspend fun Reg2x2ViewModel.loadCountryLabels(data: RegInputData): List<AnnualIncome> {
    return lookupRepo.getAnnualIncomes(data.country ?: "India")
}
