/*
 * Contract for sending device locations and saving location capture settings and coordinates.
 */
package app.location.di

import android.location.Location

interface LocationCapturer {
  suspend fun sendLocation(location: Location)
  fun enableLocationCapture()
  fun saveUserLocation(location: Location)
  fun saveNearMeLocation(latitude: String, longitude: String, locationType: String)
}
