/*
 * Pairs a place identifier with its location text.
 */
package app.location

data class PlacesData(
    val id: String,
    val location: String
)
