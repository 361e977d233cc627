package galnerio.events

/**
 * The one-off events the swipe-matches screen sends to its view.
 */
sealed class MatchesEvent
