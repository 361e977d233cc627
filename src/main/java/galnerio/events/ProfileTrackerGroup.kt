package galnerio.events

/**
 * The swipe-matches screen's events about the profile acted on (ShowProfileActionSnackBar, SwipeContainerClearEvent).
 * In no file: written from its subclasses, which name it as a MatchesEvent.
 */
sealed class ProfileTrackerGroup : MatchesEvent()
