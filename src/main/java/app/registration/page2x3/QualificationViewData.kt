/*
 * Holds the widget data for the qualification step of registration, with heading text, a
 * qualification picker, two college name autocomplete fields and a continue button, together with
 * a version number required by Versionable. Because it is a data class, applyVersion can produce
 * an updated instance through copy, changing only the version.
 */
package app.registration.page2x3

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

data class QualificationViewData constructor(
    val heading: TextInputWidgetData,
    val qualification : SelectionWidgetData<Selection>,
    val collegeName : AutoCompleteSelectionWidgetData<String>,
    val collegeNameOther: AutoCompleteSelectionWidgetData<String>,
    val continueBtn: ButtonWidgetData,
    override val version:Int,
    ): Versionable(){

}
