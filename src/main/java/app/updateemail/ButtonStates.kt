/*
 * Sealed type with no members, passed as the second type argument to BaseViewModel by
 * UpdateEmailViewModel.
 */
package app.updateemail

sealed class ButtonStates
