/*
 * Request that carries near-me coordinates and a location type, all held as strings.
 */
package app.location.request

data class LocationCapturedForNearMe(
    val latitude: String,
    val longitude: String,
    val locationType: String
) : LocationCaptureRequest()
