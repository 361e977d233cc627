/*
 * State after a successful edit; input stays disabled and no error shows.
 */
package app.emailverification.edit

object Idle : EmailVerificationState(inputEnable = false)
