/*
 * Actions from the become-verified layer, each of which the view model tracks.
 */
package app.inject

sealed class BecomeVerifiedAction {
    object Shown : BecomeVerifiedAction()
    object CloseClicked : BecomeVerifiedAction()
    object VerifyNowClicked : BecomeVerifiedAction()
}
