/*
 * Button state with an empty label and no loader, posted on reset.
 */
package app.core.providers

object IdleButtonState: ButtonState()
