/*
 * Closed set of four user actions; handleAction tracks each one and then reacts to it.
 */
package emailverification

sealed class EmailVerificationAction {
    object OpenAction : EmailVerificationAction()
    object EditAction : EmailVerificationAction()
    object ConfirmAction : EmailVerificationAction()
    object CloseAction : EmailVerificationAction()
}
