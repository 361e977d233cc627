/*
 * Actions for the redesigned page 2x2: reset the selection, pick a value for a selection field,
 * submit, next and back.
 */
package registration.redesign.events

import com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.Reg2x2SelectionFields
import app.privacy.ConfirmationState

sealed class Reg2x2Action {
    object ResetSelection: Reg2x2Action()
    data class Selected(val field: Reg2x2SelectionFields, val value: ConfirmationState): Reg2x2Action()
    object Submit: Reg2x2Action()
    object Next: Reg2x2Action()
    object Back: Reg2x2Action()
}
