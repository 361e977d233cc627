/*
 * Singleton state that ChatStateViewModel emits whenever the chat stack is expanded.
 */
package app.chat.state2

object ShownState : ToggleState()
