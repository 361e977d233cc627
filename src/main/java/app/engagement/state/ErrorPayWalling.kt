/*
 * A UiEvent carrying one value, a Long timer count.
 */
package app.engagement.state

data class ErrorPayWalling(val timerCount: Long) : UiEvent()
