/*
 * Sealed base for the UI events here, so when expressions over UiEvent can be exhaustive.
 */
package app.engagement.state

sealed class UiEvent
