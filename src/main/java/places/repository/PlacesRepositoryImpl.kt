/*
 * Delegates place lookups to PlaceRepository and moves only the search call onto the io
 * dispatcher.
 */
package places.repository

import app.dispatch.AppCoroutineDispatchers
import app.location.LatLong
import app.location.PlacesData
import kotlinx.coroutines.withContext
import places.PlaceRepository

class PlacesRepositoryImpl (private val appCoroutineDispatchers: AppCoroutineDispatchers,
                            private val placesApi: PlaceRepository): PlacesRepository{
    override suspend fun getPlaceDetails(placeId: String): LatLong? {
       // Runs on the caller's dispatcher, and a null result is passed straight through.
       return placesApi.getPlaceDetails(placeId)
    }

    override suspend fun searchPlaces(query: String): List<PlacesData> {
        // withContext switches to io for the prediction call and resumes the caller once it
        // returns.
        return withContext(appCoroutineDispatchers.io) {
            placesApi.getPlacePredictions(query)
        }

    }
}
