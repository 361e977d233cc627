/*
 * Actions fed into the view model's onAction: initialise, submit an email, or go back.
 */
package app.emailverification.edit

sealed class EmailVerificationAction {
    data class UpdateCta(val email: String) : EmailVerificationAction()
    object BackCta : EmailVerificationAction()
    object  InitializeAction : EmailVerificationAction()
}
