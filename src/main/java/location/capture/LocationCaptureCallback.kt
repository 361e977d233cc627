/*
 * Callbacks through which location capture reports outcomes to the UI.
 */
package location.capture

import android.location.Location

interface LocationCaptureCallback {
    fun showPermissionRationale()
    fun onPermissionPermanentlyDenied()
    fun onLocationReceived(location: Location)
}
