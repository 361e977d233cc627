package galnerio.events

/**
 * The matches swipe stack's event tracker. In no file: SwipeMatchesViewModelFactory hands it to the stack's view model,
 * and nothing built calls a member of it.
 */
interface SwipeEventTracker
