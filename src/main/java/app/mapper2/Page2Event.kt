/*
 * Defines every input the page can send: a chosen Selection for a field, typed text, a chosen
 * autocomplete value, raw autocomplete text, focus changes, and four commands that carry no data.
 */
package app.mapper2

import app.privacy.Selection
import com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel.IPage2_2CaseBViewModel

/**
 * Sealed, so a when over Page2Event can cover every subtype without an else branch.
 */
sealed class Page2Event {

    /**
     * The tag parameters default to empty, so callers may omit them.
     */
    data class Selected(
        val field: IPage2_2CaseBViewModel.Reg2x2SelectionFields,
        val value: Selection,
        val tag: String = "",
    ): Page2Event()

    data class TextInput(
        val field: IPage2_2CaseBViewModel.Reg2x2TextFields,
        val inputText: String,
        val tag: String = "",
    ): Page2Event()

    /**
     * Focus-change events carry only the field whose focus changed, with no value.
     */
    data class TextViewFocusChanged(
        val field: IPage2_2CaseBViewModel.Reg2x2TextFields,
    ): Page2Event()

    data class AutoComplete(
        val field: IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields,
        val value: Selection,
        val tag: String = "",
    ): Page2Event()

    data class AutoCompleteFocusChanged(
        val field: IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields,
    ): Page2Event()

    /**
     * Raw text typed into an autocomplete field, unlike AutoComplete, which carries the chosen
     * Selection.
     */
    data class AutoCompleteQuery(
        val field: IPage2_2CaseBViewModel.Reg2x2AutoCompleteFields,
        val value: String,
        val tag: String = "",
    ): Page2Event()

    /**
     * The four commands are singleton objects, so they hold no state and compare by identity.
     */
    object ClearAllEvent: Page2Event()

    object ResetEvent: Page2Event()

    object ContinueEvent: Page2Event()

    object BackEvent: Page2Event()
}
