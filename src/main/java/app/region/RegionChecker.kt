/*
 * A single-method contract deciding whether a country and state pair is supported.
 */
package app.region

fun interface RegionChecker {

    fun isSupportedRegion(country: String, state: String): Boolean

}
