/*
 * Contract for resolving a place id to coordinates and searching place suggestions.
 */
package places.repository

import app.location.LatLong
import app.location.PlacesData

interface PlacesRepository {
    suspend fun getPlaceDetails(placeId : String): LatLong?
    suspend fun searchPlaces(query : String): List<PlacesData>

}
