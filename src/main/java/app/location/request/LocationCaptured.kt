/*
 * Request that carries an Android Location, which the handler saves as the user location.
 */
package app.location.request

import android.location.Location

data class LocationCaptured(val location: Location) : LocationCaptureRequest()
