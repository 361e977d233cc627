/*
 * Wraps a single stats on/off flag, compared by reference.
 */
package app.remoteconfig

class StatsConfig(
    val isStatsEnabled: Boolean
)
