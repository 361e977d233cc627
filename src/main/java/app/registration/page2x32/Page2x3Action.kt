/*
 * Lists what the page 2-3 screen can ask for. Objects carry no data, and data classes carry a
 * field and its value. Being sealed, a when over it can be exhaustive.
 */
package app.registration.page2x32

import com.zalvara.kmm.members.registration_case_b.presentation.page2_3.viewmodel.IPage2_3CaseBViewModel

sealed class Page2x3Action {
    object Back : Page2x3Action()
    object Cancel : Page2x3Action()
    object Skip : Page2x3Action()
    object Submit : Page2x3Action()
    object Reset : Page2x3Action()

    /**
     * As data classes, two TextInput actions with equal field, text and tag compare equal.
     */
    data class TextInput(val field: IPage2_3CaseBViewModel.Reg2x3TextFields, val inputText: String, val tag: String = "") : Page2x3Action()
    data class BooleanSelected(val field: IPage2_3CaseBViewModel.Reg2x3BooleanFields, val flag: Boolean, val tag: String = "") : Page2x3Action()
    data class AboutMeAssistanceSave(val message: String) : Page2x3Action()
    data class TextViewFocusChanged(val field: IPage2_3CaseBViewModel.Reg2x3TextFields) : Page2x3Action()
}
