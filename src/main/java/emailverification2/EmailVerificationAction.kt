package emailverification2

sealed class EmailVerificationAction {

  /**
   * Clients pairing this view model to a view should send this as the first event. If not, the
   * view will not show any information.
   */
  object Initialize : EmailVerificationAction()
  object Seen : EmailVerificationAction()

  /**
   * Holds raw user input, which is validated before any network request.
   */
  data class ConfirmCta(val email: String) : EmailVerificationAction()
}
