/*
 * State posted when the email edit fails; input is disabled and no error text is set.
 */
package app.emailverification.edit

object EmailNotVerified : EmailVerificationState(inputEnable = false)
