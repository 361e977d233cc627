/*
 * Button state singleton that keeps both constructor defaults, so its loader flag is off.
 */
package app.updateemail

object DefaultButtonState : ButtonState()
