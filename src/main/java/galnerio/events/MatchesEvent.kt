package galnerio.events

/**
 * The one-off events the swipe-matches screen sends to its view. Not sealed: the first commit's collectors send some
 * from the package events (ProfileViewMBeatTracker).
 */
abstract class MatchesEvent
