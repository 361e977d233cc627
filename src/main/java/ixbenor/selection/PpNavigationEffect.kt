/*
 * Sealed navigation outcomes: go back with a PpUiObject, warn about a chosen SingleSelectionItem,
 * or carry an error message.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpNavigationEffect {
    data class NavigateToPreviousScreen(val latestData: PpUiObject) : PpNavigationEffect()
    data class ShowWarning(val newSelectedValue: SingleSelectionItem): PpNavigationEffect()
    data class Error(val message: String): PpNavigationEffect()
}
