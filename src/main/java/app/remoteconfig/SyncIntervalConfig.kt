/*
 * Wraps one sync interval as a Long, with no unit enforced.
 */
package app.remoteconfig

class SyncIntervalConfig(
    val syncInterval: Long
)
