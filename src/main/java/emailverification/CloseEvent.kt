/*
 * Singleton event that the view model posts to ask the screen to close the layer.
 */
package emailverification

object CloseEvent : EmailVerificationEvent()
