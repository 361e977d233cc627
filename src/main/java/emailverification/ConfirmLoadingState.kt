/*
 * Singleton confirm state with confirmLoading true, posted before the confirmation request starts.
 */
package emailverification

object ConfirmLoadingState : ConfirmState(true)
