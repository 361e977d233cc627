/*
 * Sealed base for verification results, so when expressions over them can be exhaustive.
 */
package app.account.di

sealed class VerificationState
