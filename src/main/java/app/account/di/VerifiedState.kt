/*
 * Singleton that EmailVerificationCheck returns whenever verification is not required.
 */
package app.account.di

object VerifiedState : VerificationState()
