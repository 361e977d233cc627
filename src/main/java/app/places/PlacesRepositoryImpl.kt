/*
 * Adapts the Places SDK client to PlaceRepository by turning region autocomplete queries into
 * PlacesData entries and resolving a place id into coordinates and a UTC-offset zone.
 * getPlacePredictions suspends on the SDK's await extension and maps each prediction through
 * toPrediction. getPlaceDetails wraps the task-based fetchPlace call in a cancellable coroutine,
 * which one of the success or failure listeners resumes. No state is kept beyond the injected
 * client.
 */
package app.places

import app.location.LatLong
import app.location.PlacesData
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.kotlin.awaitFindAutocompletePredictions
import kotlinx.coroutines.suspendCancellableCoroutine
import places.PlaceRepository
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PlacesRepositoryImpl(private val placesClient: PlacesClient) : PlaceRepository {

    /**
     * Converts an AutocompletePrediction to a PlacesData model.
     * @param prediction The AutocompletePrediction to convert.
     * @return A PlacesData model with the place id and a description.
     */
    private fun toPrediction(prediction: AutocompletePrediction): PlacesData {
        // Passing null asks for the text without any character styling, and toString turns the
        // CharSequence into a String.
        val primary = prediction.getPrimaryText(null).toString()
        val secondary = prediction.getSecondaryText(null).toString()
        val placeId = prediction.placeId

        // Picks the label. "Paris" and "France" give "Paris, France". Otherwise the non-empty part
        // is used, falling back to primary even when that is empty too.
        return if (primary.isNotEmpty() && secondary.isNotEmpty()) {
            PlacesData(
                id = placeId,
                location = "$primary, $secondary"
            )
        } else if (secondary.isNotEmpty()) {
            PlacesData(
                id = placeId,
                location = secondary
            )
        } else {
            PlacesData(
                id = placeId,
                location = primary
            )
        }
    }

    /**
     * Resolves to null when the place has no location, and SDK failures surface as the exception
     * thrown from this suspend call.
     */
    override suspend fun getPlaceDetails(placeId: String): LatLong? {
        // --- Fetch place details ---
        return suspendCancellableCoroutine { cont ->
            val placeFields =
                listOf(
                    Place.Field.ID,
                    Place.Field.DISPLAY_NAME,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.LOCATION,
                    Place.Field.UTC_OFFSET
                )
            // LOCATION and UTC_OFFSET must be requested here, or the place comes back without the
            // values read below.
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)
            // The success listener resumes with a value and the failure listener resumes with the
            // SDK's exception.
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    // --- Extract lat, long and zone from the place ---
                    if (null != response.place.location) {
                        val lat = response.place.location?.latitude
                        val lng = response.place.location?.longitude
                        // Offset minutes become seconds for the zone, so 330 minutes gives an
                        // offset of 19800 seconds.
                        val zone = response.place.utcOffsetMinutes
                            ?.let { offsetMinutes
                                ->
                                ZoneId.ofOffset("", ZoneOffset.ofTotalSeconds(offsetMinutes.toInt() * 60))
                            }
                            ?.id
                            ?: ZoneId.ofOffset("", null).id
                        // Latitude and longitude are passed as their string forms, together with
                        // the zone id.
                        cont.resume(LatLong(lat.toString(), lng.toString(), zone))
                    } else {
                        // A place without a location yields null rather than an error.
                        cont.resume(null)
                    }
                }
                .addOnFailureListener { exception -> cont.resumeWithException(exception) }
        }
    }

    /**
     * Results keep the order in which the SDK returned the predictions.
     */
    override suspend fun getPlacePredictions(input: String): List<PlacesData> {

        // --- Request autocomplete predictions for regions ---
        val autocompletePredictionsResponse = placesClient.awaitFindAutocompletePredictions {
            // Limits matches to the REGIONS type collection.
            setTypesFilter(listOf(PlaceTypes.REGIONS))
            setQuery(input)
        }
        // --- Return predictions as a list of PlacesData ---
        return autocompletePredictionsResponse.autocompletePredictions.map { prediction ->
            toPrediction(prediction)
        }
    }
}
