/*
 * Singleton event posted after tracking when the user asks to edit the email.
 */
package emailverification

object EditEvent : EmailVerificationEvent()
