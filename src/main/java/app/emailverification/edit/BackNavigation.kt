/*
 * Object posted as an event by the view model after the back action is tracked.
 */
package app.emailverification.edit

object BackNavigation : EmailVerificationEvent()
