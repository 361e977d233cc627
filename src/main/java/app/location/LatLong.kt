/*
 * Coordinates and time zone are held as strings, each defaulting to empty.
 */
package app.location

data class LatLong(
    val latitude: String = "",
    val longitude: String = "",
    val timeZone: String = ""
)
