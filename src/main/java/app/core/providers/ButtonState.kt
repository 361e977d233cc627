/*
 * Button view state: label text and a loader flag, empty and off by default.
 */
package app.core.providers

sealed class ButtonState(val btnText: String = "", val showLoader: Boolean = false)
