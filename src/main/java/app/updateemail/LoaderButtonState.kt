/*
 * Button state singleton with the default text and the loader flag turned on.
 */
package app.updateemail

object LoaderButtonState : ButtonState(showLoader = true)
