/*
 * Defines the actions the page can send. Text edits and selections name the field they target and
 * carry an optional tag that defaults to empty. Focus changes name only the field, and the
 * navigation actions carry no data.
 */
package app.registration.redesign

import app.privacy.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel_case_b.IPage2_3RedesignViewModelCaseB

sealed class Page2_3Event {
    data class TextInput(val field: IPage2_3RedesignViewModelCaseB.Reg2x3TextFieldsCaseB, val inputText: String, val tag: String = ""): Page2_3Event()
    data class Selected(val field: IPage2_3RedesignViewModelCaseB.Reg2x3SelectionFieldsCaseB, val value: Selection, val tag: String = ""): Page2_3Event()
    data class TextViewFocusChanged(val field: IPage2_3RedesignViewModelCaseB.Reg2x3TextFieldsCaseB): Page2_3Event()
    object Skip: Page2_3Event()
    object Back: Page2_3Event()
    object Submit: Page2_3Event()
    object Done: Page2_3Event()
}
