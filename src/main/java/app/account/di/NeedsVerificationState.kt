/*
 * Singleton that EmailVerificationCheck returns when email verification is required.
 */
package app.account.di

object NeedsVerificationState : VerificationState()
