/*
 * Holds one full snapshot of the second registration page's widgets: the heading, selection lists,
 * autocomplete inputs and continue button. Extending Versionable with an explicit version lets two
 * snapshots with equal widget content still be told apart.
 */
package app.registration.page2x2

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Because version is a constructor property, it takes part in the generated equals and hashCode,
 * so a copy that differs only in version compares unequal.
 */
data class Page2ViewData constructor(
    val heading: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection>,
    val workingAsOption: SelectionWidgetData<Selection>,
    val workingWithOption: SelectionWidgetData<Selection>,
    val collegeName: AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val companyName: AutoCompleteSelectionWidgetData<String>,
    val business: AutoCompleteSelectionWidgetData<String>,
    val annualIncome: SelectionWidgetData<Selection>,
    val continueBtn: ButtonWidgetData,
    override val version: Int
) : Versionable()
