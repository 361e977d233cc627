/*
 * Profile action carrying a Long time-left value for the paywall limit.
 */
package app.matches.action

internal data class OnPaywallingConnectLimitReached(
    val paywall_time_left: Long
) : ProfileAction()
