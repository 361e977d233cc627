/*
 * Another field-less singleton UiEvent, told apart from Dismissed only by type.
 */
package app.engagement.state

object Dismissed2 : UiEvent()
