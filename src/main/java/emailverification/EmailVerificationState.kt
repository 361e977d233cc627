/*
 * Sealed parent of the screen states the view model posts: InitialState and the confirm states.
 */
package emailverification

sealed class EmailVerificationState
