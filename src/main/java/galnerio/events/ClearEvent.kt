/*
 * Declares a payload-free singleton MatchesEvent, so every use shares one instance.
 */
package galnerio.events

object ClearEvent : MatchesEvent()
