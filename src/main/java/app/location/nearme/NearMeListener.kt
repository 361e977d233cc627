/*
 * Callbacks for priming acceptance or dismissal and for receiving a location.
 */
package app.location.nearme

import android.location.Location

interface NearMeListener {
  fun onPrimingAccepted()
  fun onPrimingDismissed()
  fun onLocationReceived(location: Location)
}
