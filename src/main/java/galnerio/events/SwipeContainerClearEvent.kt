/*
 * Declares a payload-free singleton under ProfileTrackerGroup rather than under MatchesEvent.
 */
package galnerio.events

object SwipeContainerClearEvent : ProfileTrackerGroup()
