/*
 * Gets one high-accuracy location fix from the fused provider for an Activity. start() first
 * checks whether device location is switched on. If it is, it creates the client and subscribes at
 * once; if not, it runs a settings check, and a resolvable failure there opens the system
 * resolution dialog. The shared locationCallback passes the first fix to the capture handler and
 * to the listener, then unsubscribes. captureStatus lives in the companion object, so every
 * instance shares it. The Activity is held weakly, so work that needs it is skipped once it has
 * been collected.
 */
package com.zalvara.android.feature.matches.revamp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import app.location.request.LocationCaptureHandler
import app.location.request.LocationCaptured

class LocationTracker(
    context: Activity,
    private val updateLocationCaptureStatus: LocationCaptureHandler,
    private val trackLocationCallback: LocationTrackCallback
) {

    companion object {
        /**
         * Moves to CAPTURING when updates are requested and to COMPLETED when a result or
         * unavailability arrives; nothing in this class sets it back to IDLE.
         */
        var captureStatus: CallbackStatus = CallbackStatus.IDLE
    }

    /**
     * Stays null until initClientAndStart runs, so pause() and resume() called before a successful
     * start do nothing because of the safe calls.
     */
    private var fusedClient: FusedLocationProviderClient? = null
    /**
     * Every use re-reads this reference and skips its work when the Activity is gone, so the
     * tracker never keeps the Activity alive.
     */
    private val activityRef = WeakReference(context)

    /**
     * Builds a high-accuracy settings request and hands the asynchronous answer to
     * onSettingsChecked. Only exceptions thrown while building or submitting the request land in
     * the catch block; failures of the check itself arrive through the task.
     */
    private fun checkLocationSettings2(context: Activity) {
        try {
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(context)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            task.addOnCompleteListener {
                onSettingsChecked(it)
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            trackLocationCallback.onError(e.localizedMessage)
        }
    }

    /**
     * On success the listener hears about it and updates start, if the Activity still exists. On
     * failure the message goes to onError, as an empty string when the exception has none. Only a
     * ResolvableApiException goes on to the dialog; any other failure ends at onError.
     */
    private fun onSettingsChecked(task: Task<LocationSettingsResponse>) {
        if (task.isComplete) {
            if (task.isSuccessful) {
                trackLocationCallback.onSettingsSatisfied()
                activityRef.get()?.let {
                    initClientAndStart(it)
                }
            } else if (task.exception != null) {
                val exception = task.exception
                //get error message
                trackLocationCallback.onError(exception?.localizedMessage ?: "")

                //let the user resolve the settings problem if possible
                if (exception is ResolvableApiException) {
                    trackLocationCallback.onResolutionRequired()
                    activityRef.get()?.let {
                        startResolution(it, exception)
                    }
                }

            }
        }
    }

    /**
     * Must run before startLocationUpdates, because that method does nothing while fusedClient is
     * null.
     */
    private fun initClientAndStart(context: Activity) {
        fusedClient = LocationServices.getFusedLocationProviderClient(context)
        startLocationUpdates(locationCallback)
    }

    /**
     * Used by pause(), by the callback after a fix and before every new subscription; errors are
     * logged and swallowed so none of these callers has to handle them.
     */
    private fun removeLocationUpdates(callback: LocationCallback) {
        try {
            fusedClient?.removeLocationUpdates(callback)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * The permission lint is suppressed, so the caller must already hold location permission when
     * start() or resume() reaches this method.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(locationCallback: LocationCallback) {
        // Clears any earlier registration of the same callback before requesting again.
        removeLocationUpdates(locationCallback)
        fusedClient?.apply {
            val loRequest = LocationRequest.create().apply {
                interval = 500
                fastestInterval = 1000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            // Delivering on the main looper means the LocationTrackCallback methods run on the UI
            // thread.
            requestLocationUpdates(loRequest, locationCallback, Looper.getMainLooper())
            // Set only when fusedClient is non-null, because it sits inside the apply block.
            captureStatus = CallbackStatus.CAPTURING
        }
    }

    /**
     * The result goes to the Activity under request code 11202. Nothing in this class restarts
     * tracking after the dialog closes. A null exception launches nothing.
     */
    private fun startResolution(activity: Activity, resolvableException: ResolvableApiException?) {
        resolvableException?.let {
            activity.startIntentSenderForResult(it.resolution.intentSender, 11202, null, 0, 0, 0, null)
        }
    }

    /**
     * onCaptureRequested fires even when the Activity is already gone and nothing else happens.
     * When location is enabled, the settings check is skipped entirely.
     */
    fun start() {
        trackLocationCallback.onCaptureRequested()
        activityRef.get()?.let {
            if (isLocationEnabled()) {
                initClientAndStart(it)
            } else {
                checkLocationSettings2(it)
            }
        }
    }

    fun isLocationEnabled(): Boolean {
        return try {
            // The elvis return leaves the whole function with false when the Activity is gone or
            // the service is not a LocationManager.
            LocationManagerCompat.isLocationEnabled(activityRef.get()?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            false
        }
    }

    /**
     * Only unsubscribes. The client and captureStatus stay as they are, so a later resume() can
     * subscribe again.
     */
    fun pause() {
        removeLocationUpdates(locationCallback)
    }

    /**
     * Does not consult captureStatus, so it subscribes again even after a fix was already
     * captured.
     */
    fun resume() {
        startLocationUpdates(locationCallback)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // When location turns unavailable, the status is marked COMPLETED but the subscription
            // is not removed here.
            if (locationAvailability.isLocationAvailable) {
                trackLocationCallback.onLocationAvailable()
            } else {
                captureStatus = CallbackStatus.COMPLETED
                trackLocationCallback.onLocationUnavailable()
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Marked COMPLETED even when lastLocation is null, in which case no handler or
            // listener is told of a fix.
            captureStatus = CallbackStatus.COMPLETED
            locationResult.lastLocation?.let {
                updateLocationCaptureStatus.handle(LocationCaptured(it))
                trackLocationCallback.onLocationUpdated(it)
            }
            // Unsubscribes after the first result of any kind, which makes each start() or
            // resume() a one-shot capture.
            removeLocationUpdates(this)
        }

    }

}
