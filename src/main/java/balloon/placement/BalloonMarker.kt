package balloon.placement

/**
 * A marker interface.
 */
interface BalloonMarker
