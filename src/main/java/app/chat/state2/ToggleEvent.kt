/*
 * Event type argument for ChatStateViewModel's base; its body declares no subtypes.
 */
package app.chat.state2

sealed class ToggleEvent {
}
