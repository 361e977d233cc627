/*
 * State type parameter of the become-verified view model, with no cases declared.
 */
package app.inject

sealed class BecomeVerifiedState
