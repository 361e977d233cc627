/*
 * User actions on page 2x3 fields form a closed set: typed auto-complete queries, focus changes
 * and dismissal, picked values, and the confirm, cancel and retry actions.
 */
package app.registration.page2x3

import app.privacy.Selection
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3AutoCompleteFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_3_redesign.viewmodel.IPage2_3RedesignViewModel.Reg2x3SelectionFields

/** User interactions with page 2x3 fields */
sealed class RegistrationFieldEvent {

    /**
     * tag defaults to an empty string so callers may omit it, and AutoComplete and Selected use
     * the same default.
     */
    data class AutoCompleteQuery(
        val field: Reg2x3AutoCompleteFields,
        val value: String,
        val tag: String = ""
    ) : RegistrationFieldEvent()

    data class AutoCompleteFocusChanged(val field: Reg2x3AutoCompleteFields) : RegistrationFieldEvent()
    object AutoCompleteDismissed : RegistrationFieldEvent()

    /**
     * Carries a chosen Selection rather than the raw typed text sent by AutoCompleteQuery.
     */
    data class AutoComplete(
        val field: Reg2x3AutoCompleteFields,
        val value: Selection,
        val tag: String = ""
    ) : RegistrationFieldEvent()

    data class Selected(
        val field: Reg2x3SelectionFields,
        val value: Selection,
        val tag: String = ""
    ) : RegistrationFieldEvent()

    /**
     * Confirmed, Cancelled and Retry are singletons carrying no field data.
     */
    object Confirmed : RegistrationFieldEvent()

    object Cancelled : RegistrationFieldEvent()

    object Retry : RegistrationFieldEvent()
}
