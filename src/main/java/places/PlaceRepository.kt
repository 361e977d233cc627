/*
 * Suspending contract that gives place predictions for input text and coordinates for a place id.
 */
package places

import app.location.LatLong
import app.location.PlacesData

interface PlaceRepository {
    suspend fun getPlacePredictions(input: String): List<PlacesData>
    suspend fun getPlaceDetails(placeId: String): LatLong?
}
