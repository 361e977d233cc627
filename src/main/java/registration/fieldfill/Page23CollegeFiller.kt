/*
 * Replays saved qualification and college answers into the Page2x3ViewModel. It reads one
 * RegInputData from the holder and sends a view model action for each non-empty field. apply
 * chains three private extension functions that each return their receiver, so qualification is
 * sent first, then the highest college, then the other college.
 */
package registration.fieldfill

import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields
import app.registration.page2x3.Page2x3ViewModel
import app.registration.page2x3.RegistrationFieldEvent
import app.privacy.Selection
import registration.profile.RegInputDataHolder

@Deprecated("Deprecated")
class Page23CollegeFiller(private val regInputDataHolder: RegInputDataHolder) {
    suspend fun apply(actor: Page2x3ViewModel): Page2x3ViewModel {
        val data: RegInputData = regInputDataHolder.getRegInputData()
        return actor.fillQualification(data).fillCollege(data).fillCollegeOther(data)
    }

    /**
     * Sends the stored other-college text as an AutoComplete event on the AnotherCollege field.
     * When collegeOther is null or empty, no action is sent and this step returns the view model
     * without calling it.
     */
    private fun Page2x3ViewModel.fillCollegeOther(holder: RegInputData):Page2x3ViewModel {
        if (!holder.collegeOther.isNullOrEmpty()) {
            this.onAction(
                RegistrationFieldEvent.AutoComplete(
                    Reg2x3AutoCompleteFields.AnotherCollege,
                    Selection.createWithValue(holder.collegeOther ?: ""),
                    "holder"
                )
            )
        }
        return this@fillCollegeOther;
    }

    private fun Page2x3ViewModel.fillCollege(holder: RegInputData):Page2x3ViewModel {
        if (!holder.college.isNullOrEmpty()) {
            this.onAction(
                RegistrationFieldEvent.AutoComplete(
                    Reg2x3AutoCompleteFields.HighestCollege,
                    Selection.createWithValue(holder.college ?: ""),
                    "holder"
                )
            )
        }
        return this@fillCollege
    }

    /**
     * Unlike the college steps, qualification goes out as a Selected event on a selection field
     * rather than as an AutoComplete one.
     */
    private fun Page2x3ViewModel.fillQualification(holder: RegInputData):Page2x3ViewModel {
        if (!holder.qualification.isNullOrEmpty()) {
            this.onAction(
                RegistrationFieldEvent.Selected(
                    Reg2x3SelectionFields.Qualification,
                    Selection.createWithValue(holder.qualification ?: ""),
                    "holder"
                )
            )
        }
        return this@fillQualification
    }

    companion object
}
