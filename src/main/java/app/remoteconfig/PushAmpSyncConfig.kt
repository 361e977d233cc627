/*
 * Pairs a sync interval with a set of whitelisted OEM strings.
 */
package app.remoteconfig

class PushAmpSyncConfig(
    val pushAmpSyncInterval: Long,
    val whiteListedOems: Set<String>
)
