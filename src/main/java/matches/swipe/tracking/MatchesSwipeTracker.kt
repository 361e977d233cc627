/*
 * Contract for recording one swipe view request; CrossPlatformSwipeTracker implements it.
 */
package matches.swipe.tracking

public interface MatchesSwipeTracker {
    public fun track(requestDTO: SwipeViewTrackingRequest)
}
