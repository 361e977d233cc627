/*
 * Events the selection flow can raise: go back with the edited preference plus the whole
 * preference list, an error, a warning tied to one picked item, suggestion values to track, and
 * hiding or resetting an effect.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpEvent {
    data class NavigateToPreviousScreen(
        val ppUiObject: PpUiObject,
        val partnerPreferencesList: List<PpUiObject>,
    ) : PpEvent()

    data class Error(var message: String) : PpEvent()

    data class ShowWarning(val newSelectedValue: MultipleSelectionItem) : PpEvent()
    data class TrackSuggestions(val suggestionValueList: List<String>): PpEvent()
    object HideEffect : PpEvent()
    object ResetEffect : PpEvent()
}
