/*
 * Holds every widget of a professional-details form as one immutable value, from the heading and
 * mobile inputs through the selections and autocomplete fields to the create-profile button, plus
 * a version number required by the Versionable base.
 */
package app.mapper2

import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import app.privacy.Selection

/**
 * Because this is a data class, version is part of equals, hashCode and copy, so two instances
 * with identical widgets but different versions compare unequal.
 */
data class ProfessionalDetailsViewData(
    val heading: TextInputWidgetData,
    val countryCodeOption: SelectionWidgetData<Selection>,
    val mobile: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection>,
    val workingAsOption: SelectionWidgetData<Selection>,
    val workingWithOption: SelectionWidgetData<Selection>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val companyName: AutoCompleteSelectionWidgetData<String>,
    val business: AutoCompleteSelectionWidgetData<String>,
    val annualIncome: SelectionWidgetData<Selection>,
    val createProfileButton: ButtonWidgetData,
    override val version: Int
) : Versionable() {
    /**
     * Replaces the generated string with one prefixed "ViewData" instead of the class name,
     * listing all thirteen properties in declaration order.
     */
    override fun toString(): String =
        "ViewData(heading=$heading, countryCodeOption=$countryCodeOption, mobile=$mobile, qualification=$qualification" +
            ", workingAsOption=$workingAsOption, workingWithOption=$workingWithOption, collegeName=$collegeName" +
            ", collegeNameOther=$collegeNameOther, companyName=$companyName, business=$business" +
            ", annualIncome=$annualIncome, createProfileButton=$createProfileButton, version=$version)"
}
