/*
 * Single-method contract callable as check(), producing the current verification state.
 */
package app.account.di

fun interface VerificationCheck {
  operator fun invoke(): VerificationState
}
