/*
 * Sealed effect type the view model hands to its base class; it declares no members.
 */
package emailverification2

sealed class EmailVerificationEffect
