/*
 * Replays saved contact and work answers into the Page2x4ViewModel. apply reads one RegInputData
 * from the holder and passes it through seven private extension functions. Each function sends one
 * event for its field when the stored string is non-empty and then returns the same view model.
 * The chain fixes the order in which events arrive: country code, mobile number, working with,
 * working as, company name, business, annual income.
 */
package registration.fieldfill

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4SelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_4_redesign.viewmodel.IPage2_4RedesignViewModel.Reg2x4TextFields
import registration.page24.viewmodel.Page24Event
import registration.page24.viewmodel.Page2x4ViewModel
import app.privacy.Selection
import registration.profile.RegInputDataHolder

@Deprecated("Deprecated")
class Page24FieldFiller(private val regInputDataHolder: RegInputDataHolder) {
    /**
     * Null or empty fields are skipped one by one, so a partly filled record sends events only for
     * the values it has and none for the rest.
     */
    suspend fun apply(actor: Page2x4ViewModel): Page2x4ViewModel {
        val data: RegInputData = regInputDataHolder.getRegInputData()

        return actor
            .fillCountryCode(data)
            .fillMobileNumber(data)
            .fillWorkingWith(data)
            .fillWorkingAs(data)
            .fillCompanyName(data)
            .fillBusiness(data)
            .fillAnnualIncome(data)
    }

    /**
     * Annual income is restored as a SelectionMade event built from its single stored value.
     */
    private fun Page2x4ViewModel.fillAnnualIncome(holder: RegInputData): Page2x4ViewModel {
        if (!holder.annualIncome.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.SelectionMade(
                    Reg2x4SelectionFields.AnnualIncome,
                    Selection.createWithValue(holder.annualIncome ?: ""),
                    "holder"
                )
            )
        }
        return this@fillAnnualIncome
    }

    /**
     * Business and company name use AutoCompleteSelected events rather than SelectionMade,
     * matching their autocomplete field keys.
     */
    private fun Page2x4ViewModel.fillBusiness(holder: RegInputData):Page2x4ViewModel {
        if (!holder.business.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.AutoCompleteSelected(
                    Reg2x4AutoCompleteFields.Business,
                    Selection.createWithValue(holder.business ?: ""),
                    "holder"
                )
            )
        }
        return this@fillBusiness
    }

    private fun Page2x4ViewModel.fillCompanyName(holder: RegInputData):Page2x4ViewModel {
        if (!holder.companyName.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.AutoCompleteSelected(
                    Reg2x4AutoCompleteFields.CompanyName,
                    Selection.createWithValue(holder.companyName ?: ""),
                    "holder"
                )
            )
        }
        return this@fillCompanyName
    }

    /**
     * The mobile number is the only field here sent as raw text through TextInputChanged rather
     * than wrapped in a Selection.
     */
    private fun Page2x4ViewModel.fillMobileNumber(holder: RegInputData):Page2x4ViewModel {
        if (!holder.mobileNumber.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.TextInputChanged(
                    Reg2x4TextFields.Mobile,
                    holder.mobileNumber ?: "",
                    "holder"
                )
            )
        }
        return this@fillMobileNumber
    }

    /**
     * The guard checks mobileCountryCode only. The Selection pairs a label such as "India (+91)",
     * for country India and code 91, with the bare code "91" as its value.
     */
    private fun Page2x4ViewModel.fillCountryCode(holder: RegInputData):Page2x4ViewModel {
        if (!holder.mobileCountryCode.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.SelectionMade(
                    Reg2x4SelectionFields.CountryCode,
                    Selection(
                        "${holder.mobileCountry} (+${holder.mobileCountryCode})",
                        holder.mobileCountryCode
                    ),
                    "holder"
                )
            )
        }
        return this@fillCountryCode
    }

    /**
     * Working with and working as are both plain selections, sent in that order. The string
     * "holder" is the third argument here, as in every other step.
     */
    private fun Page2x4ViewModel.fillWorkingWith(holder: RegInputData):Page2x4ViewModel {
        if (!holder.workingWith.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.SelectionMade(
                    Reg2x4SelectionFields.WorkingWith,
                    Selection.createWithValue(holder.workingWith ?: ""),
                    "holder"
                )
            )
        }
        return this@fillWorkingWith
    }

    private fun Page2x4ViewModel.fillWorkingAs(holder: RegInputData):Page2x4ViewModel {
        if (!holder.workingAs.isNullOrEmpty()) {
            this.handleAction(
                Page24Event.SelectionMade(
                    Reg2x4SelectionFields.WorkingAs,
                    Selection.createWithValue(holder.workingAs ?: ""),
                    "holder"
                )
            )
        }
        return this@fillWorkingAs
    }

    companion object
}
