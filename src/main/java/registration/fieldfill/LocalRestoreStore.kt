/*
 * Replays saved registration answers into a RegPage2x3CaseBViewModel. It reads one RegInputData
 * from the holder and turns each non-empty field into the event a user edit would raise. apply
 * chains four private extension functions, and each one returns the view model it received so the
 * next step can run on it. Fields that are null or empty send no event.
 */
package registration.fieldfill

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel_case_b.IPage2_3RedesignViewModelCaseB.Reg2x3SelectionFieldsCaseB
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel_case_b.IPage2_3RedesignViewModelCaseB.Reg2x3TextFieldsCaseB
import app.privacy.Selection
import registration.profile.RegInputDataHolder
import app.registration.redesign.Page2_3Event
import app.registration.redesign.RegPage2x3CaseBViewModel

@Deprecated("Deprecated")
class LocalRestoreStore(private val regInputDataHolder: RegInputDataHolder) {
    /**
     * Reads the input data once and hands that same object to every step. The chain sends country
     * code, then mobile number, then qualification, then annual income, and returns the view model
     * it was given.
     */
    suspend fun apply( actor: RegPage2x3CaseBViewModel) : RegPage2x3CaseBViewModel {
        val data: RegInputData = regInputDataHolder.getRegInputData()
        return actor.fillMobileCountryCode(data).fillMobileNumber(data).fillQualification(data).fillAnnualIncome(data)
    }

    /**
     * Sends a selection event built from the stored annual income value. The third argument is the
     * literal "holder" in every fill step.
     */
    private fun RegPage2x3CaseBViewModel.fillAnnualIncome(holder: RegInputData): RegPage2x3CaseBViewModel {
        if (!holder.annualIncome.isNullOrEmpty()) {
            this.handleAction(
                Page2_3Event.SelectionChanged(
                    Reg2x3SelectionFieldsCaseB.AnnualIncome,
                    Selection.createWithValue(holder.annualIncome ?: ""),
                    "holder"
                )
            )
        }
        return this@fillAnnualIncome
    }

    private fun RegPage2x3CaseBViewModel.fillQualification(holder: RegInputData):RegPage2x3CaseBViewModel {
        if (!holder.qualification.isNullOrEmpty()) {
            this.handleAction(
                Page2_3Event.SelectionChanged(
                    Reg2x3SelectionFieldsCaseB.Qualification,
                    Selection.createWithValue(holder.qualification ?: ""),
                    "holder"
                )
            )
        }
        return this@fillQualification
    }

    private fun RegPage2x3CaseBViewModel.fillMobileNumber(holder: RegInputData):RegPage2x3CaseBViewModel {
        if (!holder.mobileNumber.isNullOrEmpty()) {
            this.handleAction(
                Page2_3Event.TextInputChanged(
                    Reg2x3TextFieldsCaseB.Mobile,
                    holder.mobileNumber ?: "",
                    "holder"
                )
            )
        }
        return this@fillMobileNumber
    }

    /**
     * The guard tests only the code, but the label also uses mobileCountry. With country India and
     * code 91 the selection shows "India (+91)" and carries "91" as its value, unlike the other
     * selections, which are built from one value.
     */
    private fun RegPage2x3CaseBViewModel.fillMobileCountryCode(holder: RegInputData):RegPage2x3CaseBViewModel {
        if (!holder.mobileCountryCode.isNullOrEmpty()) {
            this.handleAction(
                Page2_3Event.SelectionChanged(
                    Reg2x3SelectionFieldsCaseB.CountryCode,
                    Selection(
                        "${holder.mobileCountry} (+${holder.mobileCountryCode})",
                        holder.mobileCountryCode
                    ),
                    "holder"
                )
            )
        }
        return this@fillMobileCountryCode
    }

    companion object
}
