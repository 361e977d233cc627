/*
 * Sealed parent of ShownState and HiddenState, the states ChatStateViewModel emits.
 */
package app.chat.state2

sealed class ToggleState
