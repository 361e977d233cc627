/*
 * Sealed base type holding a private profile string; it does not extend UiEvent.
 */
package app.chat.event

sealed class ProfileInfoEvent(private val profileInfo: String)
