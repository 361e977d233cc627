/*
 * Sealed parent of the confirm states; confirmLoading defaults to false and only the loading state
 * passes true.
 */
package emailverification

sealed class ConfirmState(val confirmLoading: Boolean = false) : EmailVerificationState()
