/*
 * Result of the selection flow: either go back to the previous screen carrying the updated
 * PpUiObject, or report an error message.
 */
package ixbenor.selection

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

sealed class IxbeNorResult {
    data class NavigateToPreviousScreen(val latestData: PpUiObject): IxbeNorResult()
    data class Error(var message: String) : IxbeNorResult()
}
