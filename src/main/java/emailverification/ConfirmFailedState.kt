/*
 * Singleton confirm state posted when the confirmation call returns a failure result.
 */
package emailverification

object ConfirmFailedState : ConfirmState()
