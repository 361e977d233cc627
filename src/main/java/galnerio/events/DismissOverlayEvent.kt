/*
 * Defines a payload-free singleton MatchesEvent; equality is identity of its instance.
 */
package galnerio.events

object DismissOverlayEvent : MatchesEvent()
