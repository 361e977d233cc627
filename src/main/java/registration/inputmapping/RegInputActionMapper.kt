/*
 * Restores saved registration answers into a page 2x2 view model by sending the same events a
 * user's input would. mapActions reads one RegInputData snapshot from RegInputDataHolder, then
 * passes the view model through ten private extension functions. Each function sends one
 * Page2Event to handleAction when its field is neither null nor empty, and returns the same view
 * model so the calls can chain. Fields use one of three event kinds: SelectedEvent for selection
 * fields, AutoCompleteValue for college, company and business, and TextInputEvent for the mobile
 * number. Every event carries the literal "holder" as its third argument.
 */
package registration.inputmapping

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2SelectionFields
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel.Reg2x2TextFields
import app.mapper2.Page2Event
import app.mapper2.Reg2x2ViewModel
import app.privacy.ConfirmationState
import registration.profile.RegInputDataHolder

/**
 * Replays the stored registration inputs onto a page 2x2 view model,
 * one action per non-empty field.
 */
@Deprecated("")
class RegInputActionMapper(private val regInputDataHolder: RegInputDataHolder) {
    /**
     * The value is read again from holder, so smart cast does not apply; the ?: "" fallback only
     * satisfies the nullable type after the emptiness check.
     */
    private fun Reg2x2ViewModel.addMobileCountryCode(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.mobileCountryCode.isNullOrEmpty()) {
            handleAction(
                Page2Event.SelectedEvent(
                    field = Reg2x2SelectionFields.CountryCode,
                    state = ConfirmationState.create(holder.mobileCountryCode ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * The only field sent as a TextInputEvent: the raw string goes in directly, without a
     * ConfirmationState wrapper.
     */
    private fun Reg2x2ViewModel.addMobileNumber(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.mobileNumber.isNullOrEmpty()) {
            handleAction(
                Page2Event.TextInputEvent(
                    field = Reg2x2TextFields.Mobile,
                    inputText = holder.mobileNumber ?: "",
                    "holder"
                )
            )
        }
        return this
    }

    /**
     * Qualification is a selection field, so its value is wrapped with ConfirmationState.create
     * like the country code.
     */
    private fun Reg2x2ViewModel.addQualification(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.qualification.isNullOrEmpty()) {
            handleAction(
                Page2Event.SelectedEvent(
                    field = Reg2x2SelectionFields.Qualification,
                    state = ConfirmationState.create(holder.qualification ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * College and collegeOther feed two separate autocomplete fields, HighestCollege and
     * AnotherCollege; when both are filled, both events are sent.
     */
    private fun Reg2x2ViewModel.addHighestCollege(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.college.isNullOrEmpty()) {
            handleAction(
                Page2Event.AutoCompleteValue(
                    field = Reg2x2AutoCompleteFields.HighestCollege,
                    state = ConfirmationState.create(holder.college ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * Runs independently of addHighestCollege: an empty college does not stop collegeOther from
     * being sent.
     */
    private fun Reg2x2ViewModel.addCollegeOther(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.collegeOther.isNullOrEmpty()) {
            handleAction(
                Page2Event.AutoCompleteValue(
                    field = Reg2x2AutoCompleteFields.AnotherCollege,
                    state = ConfirmationState.create(holder.collegeOther ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * WorkingWith and WorkingAs are two separate selection fields, each sent only when its own
     * value is present.
     */
    private fun Reg2x2ViewModel.addWorkingWith(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.workingWith.isNullOrEmpty()) {
            handleAction(
                Page2Event.SelectedEvent(
                    field = Reg2x2SelectionFields.WorkingWith,
                    state = ConfirmationState.create(holder.workingWith ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    private fun Reg2x2ViewModel.addWorkingAs(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.workingAs.isNullOrEmpty()) {
            handleAction(
                Page2Event.SelectedEvent(
                    field = Reg2x2SelectionFields.WorkingAs,
                    state = ConfirmationState.create(holder.workingAs ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * Company name and business both go through AutoCompleteValue, each into its own field.
     */
    private fun Reg2x2ViewModel.addCompanyName(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.companyName.isNullOrEmpty()) {
            handleAction(
                Page2Event.AutoCompleteValue(
                    field = Reg2x2AutoCompleteFields.CompanyName,
                    state = ConfirmationState.create(holder.companyName ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    private fun Reg2x2ViewModel.addBusiness(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.business.isNullOrEmpty()) {
            handleAction(
                Page2Event.AutoCompleteValue(
                    field = Reg2x2AutoCompleteFields.Business,
                    state = ConfirmationState.create(holder.business ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /**
     * Last step in the chain, so any annual income event reaches handleAction after all the
     * others.
     */
    private fun Reg2x2ViewModel.addAnnualIncome(holder: RegInputData): Reg2x2ViewModel {
        if (!holder.annualIncome.isNullOrEmpty()) {
            handleAction(
                Page2Event.SelectedEvent(
                    field = Reg2x2SelectionFields.AnnualIncome,
                    state = ConfirmationState.create(holder.annualIncome ?: ""),
                    "holder",
                )
            )
        }
        return this
    }

    /***
     * Applies the mappings in a fixed order and returns the same actor.
     */
    suspend fun mapActions(actor: Reg2x2ViewModel): Reg2x2ViewModel {
        // Read once and shared by all ten steps, so every event comes from the same snapshot.
        val holder = regInputDataHolder.getRegInputData()
        // Events are sent in this order, with empty fields skipped: with only mobileNumber and
        // annualIncome set, exactly two events reach handleAction, the Mobile TextInputEvent and
        // then the AnnualIncome SelectedEvent.
        return actor
            .addMobileCountryCode(holder)
            .addMobileNumber(holder)
            .addQualification(holder)
            .addHighestCollege(holder)
            .addCollegeOther(holder)
            .addWorkingWith(holder)
            .addWorkingAs(holder)
            .addCompanyName(holder)
            .addBusiness(holder)
            .addAnnualIncome(holder)
    }
}
