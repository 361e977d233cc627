/*
 * Button state showing the "Confirm Email" label without a loader.
 */
package app.core.providers

object ConfirmEmailButtonState: ButtonState(btnText = "Confirm Email")
