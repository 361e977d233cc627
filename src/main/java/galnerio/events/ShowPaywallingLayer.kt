package galnerio.events

/**
 * ShowPaywalling Layer is sent
 * @paywall_time_left is the remaining paywall time.
 */
data class ShowPaywallingLayer(val paywall_time_left: Long) : MatchesEvent()
