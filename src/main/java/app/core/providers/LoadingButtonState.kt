/*
 * Button state with the loader on and an empty label.
 */
package app.core.providers

object LoadingButtonState: ButtonState(showLoader = true)
