/*
 * Sealed set of user actions; Unhide is its only case, handled by onAction.
 */
package app.di.dispatchers

sealed class UnhideAction {
    object Unhide : UnhideAction()
}
