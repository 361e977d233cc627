/*
 * Singleton UI event with no data; every reference is the same instance.
 */
package app.engagement.state

object NoOpEvent: UiEvent()
