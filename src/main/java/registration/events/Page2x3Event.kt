/*
 * Models a closed set of events: edits keyed by Reg2x3 field enums, plus payload-free singleton
 * actions, so a when over Page2x3Event can be exhaustive without an else branch.
 */
package registration.events

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3BooleanFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3SelectionFields
import com.zalvara.kmm.members.registration.presentation.page2_3.viewmodel.IPage2_3ViewModel.Reg2x3TextFields

sealed class Page2x3Event {
    object SubmitEvent: Page2x3Event()
    object ContinueEvent: Page2x3Event()
    /**
     * The tag defaults to an empty string and takes part in data-class equality, like the tag of
     * Selected.
     */
    data class BooleanSelected(val field: Reg2x3BooleanFields, val flag: Boolean, val tag: String ="") : Page2x3Event()
    data class Selected(val field: Reg2x3SelectionFields, val value: Selection, val tag: String="") : Page2x3Event()
    object ResetEvent: Page2x3Event()
    object CancelEvent: Page2x3Event()
    /**
     * A text edit carries the whole inputText with its field, not a delta or cursor position.
     */
    data class TextInput(val field: Reg2x3TextFields, val inputText: String, val tag: String="") : Page2x3Event()
    data class AboutMeAssistanceSave(val message: String) : Page2x3Event()
    data class TextViewFocusChanged(val field: Reg2x3TextFields) : Page2x3Event()
    object BackEvent : Page2x3Event()
}
