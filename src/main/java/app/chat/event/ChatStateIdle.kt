/*
 * Singleton UI event without fields; its only instance equals itself.
 */
package app.chat.event

object ChatStateIdle:UiEvent()
