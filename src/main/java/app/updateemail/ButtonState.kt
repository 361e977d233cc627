/*
 * Base button state holding label text and a loader flag, both defaulted in the constructor.
 */
package app.updateemail

sealed class ButtonState(val btnText: String = "", val showLoader: Boolean = false)
