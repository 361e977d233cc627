/*
 * Singleton confirm state posted after a successful confirmation, once ResetRequest has been
 * handled.
 */
package emailverification

object ConfirmSuccessState : ConfirmState()
