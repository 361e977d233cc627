package app.places.di

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.di.LocationCapturer
import app.viewmodel.BaseViewModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import com.zalvara.android.feature.matches.revamp.getFullText
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel class for handling Places search.
 */
class PlacesSearchViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val locationTrackingRepository: LocationCapturer,

    /**
     * Client used to interact with Google Places API.
     */
    private val placesClient: PlacesClient
) : BaseViewModel<Any?, Any?>() {
    /**
     * The currently running search job, cancelled when a new search starts.
     */
    private var searchJob: Job? = null

    private val mutableSearchEvents = MutableLiveData<PlacesSearchEvent>()
    /**
     * Holds the fetched place together with the prediction's full text. Both fetch methods post
     * here, so an observer cannot tell which field set a place carries.
     */
    private val mutablePlaceResult = MutableLiveData<Pair<Place, String>>()

    /**
     * Stream of [PlacesSearchEvent] available for observation.
     * Observer will receive a [PlacesSearchEvent] objects as they are returned by Places API.
     */

    val searchEvents: LiveData<PlacesSearchEvent> = mutableSearchEvents
    val placeResult: LiveData<Pair<Place, String>> = mutablePlaceResult

    /**
     * Fetches the name and location of the place behind the given prediction.
     *
     * @param place The prediction selected by the user.
     */
    fun fetchPlaceDetails(place: AutocompletePrediction) {
        val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val text = place.getFullText()
        val placeId = place.placeId

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        // Only a successful fetch posts to placeResult. A failed one leaves its value unchanged.
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                mutablePlaceResult.value = Pair(response.place, text)
            }
    }

    fun fetchPlaceDetailsWithTypes(place: AutocompletePrediction) {
        val placeFields = listOf(Place.Field.DISPLAY_NAME, Place.Field.TYPES, Place.Field.ADDRESS_COMPONENTS, Place.Field.UTC_OFFSET,)
        val text = place.getFullText()
        val placeId = place.placeId

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                mutablePlaceResult.value = Pair(response.place, text)
            }
    }

    fun searchRegions(query: String) {
        // Cancelling here also ends a search still in its 300 ms delay, so only the latest query
        // reaches the Places API. Cancellation is not reported through the exception handler.
        searchJob?.cancel()
        // Idle is posted at once, before the delay, so observers can clear stale results while the
        // new search waits.
        mutableSearchEvents.value = PlacesSearchEventIdle

        // Creates a handler for any exception that may happen in the search coroutine.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableSearchEvents.value = PlacesSearchEventError(throwable)
        }

        // Throttling for better UX, waits 300 ms to avoid multiple calls
        searchJob = viewModelScope.launch(coroutineExceptionHandler) {
            // debounce
            delay(300)
            // A failed request throws here and the handler posts it as PlacesSearchEventError
            // instead of a result.
            val request = placesClient.awaitFindAutocompletePredictions {
                setTypesFilter(listOf("(regions)"))
                setQuery(query)
            }
            // An empty prediction list is still posted as a found event.
            mutableSearchEvents.value = PlacesSearchEventFound(request.autocompletePredictions)
        }
    }

    fun searchCities(query: String) {
        // searchCities and searchRegions share searchJob, so starting either one cancels a pending
        // search of the other kind.
        searchJob?.cancel()
        mutableSearchEvents.value = PlacesSearchEventIdle

        // Creates a handler for any exception that may happen in the search coroutine.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableSearchEvents.value = PlacesSearchEventError(throwable)
        }

        // Throttling for better UX, waits 300 ms to avoid multiple calls
        searchJob = viewModelScope.launch(coroutineExceptionHandler) {
            // debounce
            delay(300)
            val request = placesClient.awaitFindAutocompletePredictions {
                setTypesFilter(listOf("(cities)"))
                setQuery(query)
            }
            mutableSearchEvents.value = PlacesSearchEventFound(request.autocompletePredictions)
        }
    }

    fun reportLocation(location: Location) {
        // This runs on the network dispatcher and apart from searchJob, so a new search does not
        // cancel a location upload.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            locationTrackingRepository.sendLocation(location)
        }
    }
}
