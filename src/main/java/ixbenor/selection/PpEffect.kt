/*
 * Sealed effects: navigate back with the latest PpUiObject, or carry an error message.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class PpEffect {
    data class NavigateToPreviousScreen(val latestData: PpUiObject) : PpEffect()
    data class Error(val message: String): PpEffect()
}
