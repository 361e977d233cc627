/*
 * Settings for screen-name tracking: whether package filtering is on and which packages are
 * whitelisted. The default leaves filtering off.
 */
package config2

import kotlinx.serialization.Serializable

@Serializable
internal class ScreenNameTrackingConfig(
    val isPackageFilteringEnabled: Boolean,
    val whitelistedPackages: Set<String>
) {
    companion object {
        @JvmStatic
        fun createDefault() = ScreenNameTrackingConfig(
            isPackageFilteringEnabled = false,
            whitelistedPackages = defaultWhitelistedPackages
        )
    }

    /**
     * The packages print comma-separated through joinToString, without set brackets.
     */
    override fun toString(): String {
        return "(isPackageFilteringEnabled=$isPackageFilteringEnabled, " +
            "whitelistedPackages=${whitelistedPackages.joinToString()})"
    }
}
