/*
 * A third field-less singleton UiEvent, equal only to itself by identity.
 */
package app.engagement.state

object Dismissed3 : UiEvent()
