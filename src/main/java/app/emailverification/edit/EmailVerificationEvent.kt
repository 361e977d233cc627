/*
 * Sealed base for one-off events the view model posts, such as BackNavigation.
 */
package app.emailverification.edit

sealed class EmailVerificationEvent
