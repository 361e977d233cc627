/*
 * A field-less singleton UiEvent, so every use shares one instance.
 */
package app.engagement.state

object Dismissed : UiEvent()
