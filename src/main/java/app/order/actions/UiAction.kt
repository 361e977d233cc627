/*
 * One-off UI actions: show a toast or do nothing.
 */
package app.order.actions

sealed interface UiAction {
    data class ShowToast(val message: String) : UiAction
    object NoOp : UiAction
}
