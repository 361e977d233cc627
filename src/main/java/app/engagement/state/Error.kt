/*
 * A UiEvent with a required message and an optional, nullable header.
 */
package app.engagement.state

data class Error(val header: String?, val message: String) : UiEvent()
