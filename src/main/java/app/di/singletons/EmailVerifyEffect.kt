/*
 * Sealed effect type that the email verify view model is parameterized with.
 */
package app.di.singletons

sealed class EmailVerifyEffect {
}
