/*
 * Accepts only India and five listed southern states. Both names are compared after lowercasing,
 * so letter case is ignored.
 */
package app.region

import java.util.Locale

class IndiaRegionChecker : RegionChecker {

    override fun isSupportedRegion(country: String, state: String): Boolean {
        // Locale.ROOT keeps the lowercase result the same whatever the device locale is.
        if (country.lowercase(Locale.ROOT) == "india") {
            return when (state.lowercase(Locale.ROOT)) {
                "tamil nadu",
                "karnataka",
                "kerala",
                "telangana",
                "andhra pradesh",
                    -> true
                else -> false
            }
        }
        return false
    }

}
