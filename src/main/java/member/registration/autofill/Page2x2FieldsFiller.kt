/*
 * Copies previously entered registration answers into the Page2x2ViewModel by replaying them as
 * user events. fillFields reads the stored RegInputData once, then passes the same view model
 * through eight helpers in a fixed order: qualification, highest college, other college, working
 * with, working as, company name, business, annual income. Each helper sends one event tagged
 * source "holder" when its field is neither null nor empty, and otherwise does nothing. All of
 * them return the instance they were given, so the result is the caller's own view model after its
 * state has changed.
 */
package member.registration.autofill

import app.privacy.Selection2
import app.registration.page2x2.Page2Event
import app.registration.page2x2.Page2x2ViewModel
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields
import registration.profile.RegInputDataHolder

@Deprecated("This is a duplicate of Page4FieldsFiller")
class Page2x2FieldsFiller constructor(
    private val regInputDataHolder: RegInputDataHolder,
) {

    suspend fun fillFields(actor: Page2x2ViewModel): Page2x2ViewModel = actor
        .let {
            // Read once; every helper receives the same RegInputData value.
            val holder = regInputDataHolder.getRegInputData()
            // The local actor shadows the parameter; reassigning it from each helper only chains
            // the calls, since each one returns its input.
            var actor = it
            actor = addQualification(actor, holder)
            actor = addHighestCollege(actor, holder)
            actor = addCollegeOther(actor, holder)
            actor = addWorkingWith(actor, holder)
            actor = addWorkingAs(actor, holder)
            actor = addCompanyName(actor, holder)
            actor = addBusiness(actor, holder)
            addAnnualIncome(actor, holder)
        }

    private fun addAnnualIncome(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // Annual income is sent as a SelectedChanged event, like qualification and the two working
        // fields, while college, other college, company name and business use AutoCompleteChanged.
        if (!holder.annualIncome.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.SelectedChanged(
                    Reg2x2SelectionFields.AnnualIncome,
                    Selection2(holder.annualIncome ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addBusiness(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // An empty string is treated like null, so a blank stored answer sends no event and leaves
        // whatever the view model already holds for Business.
        if (!holder.business.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.AutoCompleteChanged(
                    Reg2x2AutoCompleteFields.Business,
                    Selection2(holder.business ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addCompanyName(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        if (!holder.companyName.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.AutoCompleteChanged(
                    Reg2x2AutoCompleteFields.CompanyName,
                    Selection2(holder.companyName ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addWorkingAs(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // WorkingAs is sent after WorkingWith because fillFields calls the helpers in that order;
        // moving either call changes the order in which the view model receives them.
        if (!holder.workingAs.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.SelectedChanged(
                    Reg2x2SelectionFields.WorkingAs,
                    Selection2(holder.workingAs ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addWorkingWith(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        if (!holder.workingWith.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.SelectedChanged(
                    Reg2x2SelectionFields.WorkingWith,
                    Selection2(holder.workingWith ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addCollegeOther(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // collegeOther fills the AnotherCollege field, whose name differs from the RegInputData
        // property.
        if (!holder.collegeOther.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.AutoCompleteChanged(
                    Reg2x2AutoCompleteFields.AnotherCollege,
                    Selection2(holder.collegeOther ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addHighestCollege(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // The college property fills the HighestCollege auto-complete field.
        if (!holder.college.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.AutoCompleteChanged(
                    Reg2x2AutoCompleteFields.HighestCollege,
                    Selection2(holder.college ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    private fun addQualification(
        actor: Page2x2ViewModel,
        holder: RegInputData
    ): Page2x2ViewModel {
        // Qualification is the first event the view model receives from fillFields.
        if (!holder.qualification.isNullOrEmpty()) {
            actor.handleAction(
                Page2Event.SelectedChanged(
                    Reg2x2SelectionFields.Qualification,
                    Selection2(holder.qualification ?: ""),
                    source = "holder"
                )
            )
        }
        return actor
    }

    companion object
}
