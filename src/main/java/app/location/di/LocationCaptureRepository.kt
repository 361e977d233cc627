/*
 * Sends device coordinates to the location API and keeps location capture settings in a config
 * stored by the preference helper. Each write method reads the current config, copies it with only
 * the relevant fields changed, and assigns it back, so all other fields are kept. All three write
 * methods need a config to be stored already, because a null one makes the !! assertion throw.
 */
package app.location.di

import android.location.Location
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.NearMeBasedLocation
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.UserLocation
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationApiRepository
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.Data
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel

class LocationCaptureRepository(
  private val locationTrackingApi: LocationApiRepository,
  private val preferenceHelper: IPreferenceHelper
) : LocationCapturer {

  /**
   * Only latitude and longitude are sent. Accuracy, altitude and the other Location fields are
   * dropped here, unlike in saveUserLocation.
   */
  override suspend fun sendLocation(location: Location) {
    val locationRequestModel = LocationRequestModel(
      Data(
        latitude = location.latitude,
        longitude = location.longitude,
      ),
    )
    locationTrackingApi.postLocation(locationRequestModel)
  }

  override fun enableLocationCapture() {
    val locationCaptureConfig =
      preferenceHelper.locationCaptureConfig
    val newConfig = locationCaptureConfig!!.copy(
      isLocationCaptureEnabled = true
    )
    preferenceHelper.locationCaptureConfig = newConfig
  }

  override fun saveNearMeLocation(latitude: String, longitude: String, locationType: String) {
    val locationCaptureConfig = preferenceHelper.locationCaptureConfig
    // The coordinates stay strings and replace any earlier near-me location as a whole.
    val newConfig = locationCaptureConfig!!.copy(
      nearMeBasedLocation = NearMeBasedLocation(
        latitude = latitude,
        longitude = longitude,
        type = locationType
      )
    )
    preferenceHelper.locationCaptureConfig = newConfig
  }

  override fun saveUserLocation(location: Location) {
    val locationCaptureConfig =
      preferenceHelper.locationCaptureConfig
    // Sets the saved flag and stores a snapshot of the fix. A null provider is stored as an empty
    // string.
    val newConfig = locationCaptureConfig!!.copy(
      isUserLocationSaved = true,
      userLocation = UserLocation(
        latitude = location.latitude,
        longitude = location.longitude,
        accuracy = location.accuracy,
        altitude = location.altitude,
        provider = location.provider ?: "",
        time = location.time
      )
    )
    preferenceHelper.locationCaptureConfig = newConfig
  }
}
