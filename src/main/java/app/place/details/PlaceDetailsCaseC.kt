/*
 * Formats a location into one comma-separated string, ordered country, state, city.
 */
package app.place.details

data class PlaceDetailsCaseC(
    val city: String? = null,
    val state: String? = null,
    val country: String? = null
) {

    fun formatAddress(): String {
        //Country, State, Area
        return when {
            // A blank country yields "" even when state and city are set. A blank state also drops
            // city.
            country.isNullOrBlank() -> ""
            state.isNullOrBlank() -> country
            city.isNullOrBlank() -> "$country, $state"
            else -> "$country, $state, $city"
        }
    }
}
