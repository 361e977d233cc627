/*
 * Builds the fallback tracking config positionally: empty sets for every set field except
 * flushEvents, which copies RemoteConfigDefaults.pushEventNames, plus fixed numbers and flags.
 */
package app.remoteconfig

import app.config2.RemoteConfigDefaults

fun createDefaultConfig(): RemoteDataTrackingConfig {
    return RemoteDataTrackingConfig(
        1800000L,
        60L,
        30,
        HashSet(),
        HashSet(RemoteConfigDefaults.pushEventNames),
        43200L,
        HashSet(),
        HashSet(),
        true,
        HashSet(),
        43200L,
        1000,
        false,
        3L,
        emptySet()
    )
}
