/*
 * Models each user action on the second registration page as one sealed event type, so a
 * consumer's when over Page2Event can be exhaustive. Lifecycle signals (ViewCreated,
 * ViewDestroyed) travel on the same channel as field edits and button clicks.
 */
package app.registration.page2x2

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2AutoCompleteFields
import com.zalvara.kmm.members.registration.presentation.page2_2.viewmodel.IPage2_2ViewModel.Reg2x2SelectionFields

sealed class Page2Event {
    data class AutoComplete(
        val field: Reg2x2AutoCompleteFields,
        val value: Selection,
        val tag: String = ""
    ) : Page2Event()

    /**
     * Carries only the field and no value, so it reports where focus moved without changing any
     * selection.
     */
    data class AutoCompleteFocusChanged(
        val field: Reg2x2AutoCompleteFields
    ) : Page2Event()

    object ContinueClicked : Page2Event()

    /**
     * Carries raw typed text, whereas AutoComplete carries an already chosen Selection.
     */
    data class AutoCompleteQuery(
        val field: Reg2x2AutoCompleteFields,
        val value: String,
        val tag: String = ""
    ) : Page2Event()

    /**
     * Used for plain selection fields, keyed by Reg2x2SelectionFields rather than the autocomplete
     * field type.
     */
    data class Selected(
        val field: Reg2x2SelectionFields,
        val value: Selection,
        val tag: String = ""
    ) : Page2Event()

    object SkipClicked : Page2Event()
    object ViewCreated : Page2Event()
    object ViewDestroyed : Page2Event()
}
