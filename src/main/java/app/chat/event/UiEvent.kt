/*
 * Sealed root extended by the Show and Start event classes here.
 */
package app.chat.event

sealed class UiEvent
