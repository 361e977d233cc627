/*
 * Merges the qualification screen's values into the registration input kept by RegInputDataHolder.
 * saveInputData reads the held data, passes it through three copy steps that each replace one
 * field, then stores and returns the result.
 */
package app.registration3

import app.registration.page2x3.QualificationViewData
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import registration.profile.RegInputDataHolder

class RegInputUpdater(
    private val regInputDataHolder: RegInputDataHolder,
) {
    /**
     * When getDiscreteValue gives null, qualification is cleared to an empty string rather than
     * keeping its old value.
     */
    private fun applySelection(
        regInputData: RegInputData,
        viewData: QualificationViewData
    ): RegInputData = regInputData.copy(
        qualification = viewData.qualification.getDiscreteValue() ?: ""
    )

    private fun applyFirstText(
        regInputData: RegInputData,
        viewData: QualificationViewData
    ): RegInputData = regInputData.copy(
        degreeOther = viewData.collegeName.value ?: ""
    )

    /**
     * collegeNameOther goes into qualificationDetails, while collegeName goes into degreeOther.
     */
    private fun applySecondText(
        regInputData: RegInputData,
        viewData: QualificationViewData
    ): RegInputData = regInputData.copy(
        qualificationDetails = viewData.collegeNameOther.value ?: ""
    )

    suspend fun saveInputData(viewData: QualificationViewData, isValidated: Boolean): RegInputData {
        val regInputData = applySelection(regInputDataHolder.regInputData, viewData)
        val dataWithMain = applyFirstText(regInputData, viewData)
        val dataWithAll = applySecondText(dataWithMain, viewData)
        // Each step builds on the previous copy, so the stored value carries all three fields.
        regInputDataHolder.setRegInputData(dataWithAll)
        return dataWithAll
    }
}
