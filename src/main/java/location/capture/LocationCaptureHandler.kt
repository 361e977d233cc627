/*
 * Drives location capture for an Activity. It checks and requests location permissions, then
 * starts or resumes a LocationTracker that reports back through the LocationTrackCallback
 * overrides, and each step becomes an event on LocationStatusTracker. Captured or cleared
 * locations go to the injected request handler, and the UI hears results through
 * LocationCaptureCallback. As a LifecycleObserver it pauses capture on stop and resumes it on
 * start. The owning Activity has to forward onActivityResult and onRequestPermissionsResult for
 * the resolution and permission flows to continue.
 */
package location.capture

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.location.request.LocationCapturedForNearMe
import app.location.request.LocationCleared
import com.zalvara.android.feature.matches.revamp.CallbackStatus
import com.zalvara.android.feature.matches.revamp.LocationTrackCallback
import com.zalvara.android.feature.matches.revamp.LocationTracker
import permissions.PermissionHelper
import java.lang.ref.WeakReference
import requestvalidation.PreferenceRequestFilter

/**
 * Class responsible for handling location permissions and location capture.
 */
class LocationCaptureHandler(
    private val context: Activity,
    private val zalvaraLocationTracker: LocationStatusTracker,
    private val allowCapture: PreferenceRequestFilter,
    private val updateLocationCaptureStatus: app.location.request.LocationCaptureHandler,
    private val callback : LocationCaptureCallback
) : LocationTrackCallback, LifecycleObserver {
    private val tag = "ShLocCaptureHandler"
    private val activityRef = WeakReference(context)
    private val permissionHelper = PermissionHelper(context)
    /**
     * Passes this handler as the LocationTrackCallback, so the tracker's status events arrive in
     * the overrides below.
     */
    private val locationCaptureManager = LocationTracker(context, updateLocationCaptureStatus, this)

    private fun onPermissionGranted() {
        zalvaraLocationTracker.trackPermissionAccepted()
        startLocationUpdates()
    }

    private fun onPermissionDenied() {
        zalvaraLocationTracker.trackPermissionDenied()

        // Clears any stored location before deciding which UI path to show.
        updateLocationCaptureStatus.handle(LocationCleared)

        when {
            // Returns false when the activity reference is empty, so a collected activity takes
            // the permanently-denied path.
            LocationPermissionHelper.shouldShowPermissionRationale(activityRef.get()) -> {
                callback.showPermissionRationale()
            }
            else -> {
                callback.onPermissionPermanentlyDenied()
            }
        }
    }

    /**
     * Method to check required permission
     */
    private fun checkLocationPermission() {
        // isPermissionGranted() is true when at least one location permission is denied, so this
        // branch is the denial path.
        if (isPermissionGranted()) {
            onPermissionDenied()
        } else {
            onPermissionGranted()
        }
    }

    private fun startLocationUpdates() {
        // True here means a permission is still missing, so permissions are requested first;
        // otherwise the tracker starts right away.
        if (isPermissionGranted()) {
            requestLocationPermission()
        } else {
            locationCaptureManager.start()
        }
    }

    private fun isPermissionGranted(): Boolean {
        // True if either the coarse or the fine permission is denied; with a null activity it
        // returns false.
        return LocationPermissionHelper.hasLocationPermissions(activityRef.get())
    }

    /**
     * Request required Location Permissions
     */
    private fun requestLocationPermission() {
        zalvaraLocationTracker.trackPermissionRequested()
        // Uses request code 12091, which onRequestPermissionsResult matches.
        LocationPermissionHelper.requestLocationPermissions(permissionHelper, null)
    }

    override fun onLocationAvailable() {
        zalvaraLocationTracker.trackLocationAvailable()
    }

    override fun onSettingsSatisfied() {
        zalvaraLocationTracker.trackLocationEnabled()
    }

    override fun onCaptureRequested() {
        zalvaraLocationTracker.trackLocationRequested()
    }

    override fun onLocationUnavailable() {
        zalvaraLocationTracker.trackLocationNotAvailable()
    }

    override fun onLocationUpdated(location: Location) {
        // Coordinates are stored as strings with type "Current" before the UI callback runs; for
        // example, latitude 12.5 becomes "12.5".
        updateLocationCaptureStatus.handle(location.run { LocationCapturedForNearMe(latitude.toString(), longitude.toString(), "Current") })

        zalvaraLocationTracker.trackLocationCaptured()

        callback.onLocationReceived(location)
    }

    override fun onResolutionRequired() {
        zalvaraLocationTracker.trackLocationDisabled()
    }

    override fun onError(errorMsg: String?) {
        zalvaraLocationTracker.trackLocationCaptureFail()
    }

    fun restartCapture() {
        startLocationUpdates()
    }

    fun isLocationCapturing(): Boolean {
        return locationCaptureManager.isLocationEnabled()
    }

    fun hasLocationPermission(): Boolean {
        // True only when no location permission is denied, the inverse of isPermissionGranted(); a
        // null activity also yields true.
        return !LocationPermissionHelper.hasLocationPermissions(activityRef.get())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Resumes only if the shared tracker status is still CAPTURING and no permission was
        // revoked while stopped.
        if (LocationTracker.captureStatus == CallbackStatus.CAPTURING && !isPermissionGranted()) {
            locationCaptureManager.resume()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        locationCaptureManager.pause()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results pass only when the preference filter allows capture and the code is 11202;
        // result codes other than OK and CANCELED do nothing.
        if (!allowCapture.isAllowed() || requestCode != 11202) {
            return
        }

        when (resultCode) {
            Activity.RESULT_OK -> {
                startLocationUpdates()
            }
            Activity.RESULT_CANCELED -> {
                callback.onPermissionPermanentlyDenied()
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != 12091) {
            return
        }

        // Any reply with code 12091 re-runs the permission check, which records the outcome and
        // either starts updates or reports denial.
        checkLocationPermission()
    }

    fun saveLocation(latitude: String, longitude: String, locationType: String) {
        // Stores caller-supplied coordinates unchanged with the given type, without tracking an
        // event or notifying the callback.
        updateLocationCaptureStatus.handle(LocationCapturedForNearMe(latitude, longitude, locationType))
    }
}
