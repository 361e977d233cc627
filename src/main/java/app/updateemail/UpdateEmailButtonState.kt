/*
 * Button state singleton labelled Update Email, with the loader flag off.
 */
package app.updateemail

object UpdateEmailButtonState : ButtonState("Update Email")
