/*
 * Sealed, so a when over Retry and Dismiss needs no else branch.
 */
package app.registration.form

sealed class FormAction {
    object Retry : FormAction()
    object Dismiss : FormAction()
}
