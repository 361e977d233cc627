/*
 * UI event carrying a required message and an optional, nullable heading.
 */
package app.engagement.state

data class LimitExceededForConnect(val heading: String?, val message: String): UiEvent()
