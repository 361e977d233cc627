package app.tracking3

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.tracking2.TrackerManager
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import projecttracking.PhotoUploadEventDetails

/**
 * Utility class to check media specific permission before performing any operation.
 *
 * This helper shows explicit dialog -
 * -- in case of permission is denied by the user - informing user to give permission from settings
 * -- a non-negative  option to decide wite to provide the permission from settings panel
 */
class MediaPermissionHandler(
    private val zalvaraPhotoMediaTracker: PhotoMediaPermissionTracker,
    private val trackerManager: TrackerManager,
    private val kafkaTracker : SnowPlowKafkaTracker,
    private val projectTracking: PhotoUploadEventDetails
) {

    /**
     * Checks whether the media read permission for this Android version is denied.
     */
    private fun isPermissionDenied(
        fragmentActivity: Activity?,
        trackerMedium: String,
    ) : Boolean {
        // A null activity counts as not denied, and no denial is tracked.
        fragmentActivity ?: return false

        // From API 33 (TIRAMISU) images are read with READ_MEDIA_IMAGES; older versions
        // use READ_EXTERNAL_STORAGE.
        val denied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragmentActivity.checkCallingOrSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        } else {
            fragmentActivity.checkCallingOrSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        }
        // The denial event is recorded only when the permission is actually denied.
        if (denied) zalvaraPhotoMediaTracker.trackStoragePermissionDenied(trackerMedium)
        return denied
    }

    /**
     * Simple dialog which takes to settings panel of the app where the user can decide whether to allow
     * them the permission requested.
     *
     */
    private fun showSettingsDialog(fragmentActivity: Activity, trackerMedium: String) {
        zalvaraPhotoMediaTracker.trackStorageSettingsRedirectDialog(trackerMedium)

        AlertDialog.Builder(fragmentActivity)
            .setMessage("Please provide permission to access the Media Images from Settings")
            .setNeutralButton("Cancel") { _, _ -> }
            .setPositiveButton("Go to Settings") { _, _ ->
                zalvaraPhotoMediaTracker.trackStorageSettingsRedirectOpened(trackerMedium)

                // The "package:" URI opens this app's own details page in Settings.
                fragmentActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .setData(Uri.parse("package:" + fragmentActivity.packageName))
                )
            }
            .show()

    }


    /**
     * Takes the caller through the flow of checking the permission, if not given, ask for the permission in settingsb
     * if still not given, nothing happens.
     */

    fun checkPermissionAndRun(
        activity: Activity,
        trackingInput: TrackingInput,
        permissionGrantedAll: () -> Unit,
        permissionGrantedPartial: () -> Unit
    ) {
        // Full access is checked before partial access, so a user with both runs only
        // permissionGrantedAll. Each callback runs before its tracking call.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionGrantedAll.invoke()
            zalvaraPhotoMediaTracker.trackStoragePermissionAllowed(trackingInput.eventRef)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED){

            // Only READ_MEDIA_VISUAL_USER_SELECTED is granted, so the user has picked which photos
            // the app may see.
            permissionGrantedPartial.invoke()
            trackPartialAccess(trackingInput, "Gallery")
            zalvaraPhotoMediaTracker.trackStoragePartialAllowed(trackingInput.eventRef)

        } else if (isPermissionDenied(activity, trackingInput.eventRef)) {
            showSettingsDialog(activity, trackingInput.eventRef)
        } else {
            // The permission for this Android version is granted, so full access is available.
            permissionGrantedAll.invoke()
            zalvaraPhotoMediaTracker.trackStoragePermissionAllowed(trackingInput.eventRef)
        }
    }

    private fun trackPartialAccess(trackingInput: TrackingInput, medium: String) {
        // The plus CTA gallery event gets its own limited-access action name; every other gallery
        // event shares one.
        val action =
            if (trackingInput.eventGallery == "photo_upload_from_gallery_plus_cta") "photo_plus_upload_from_gallery_limited_access" else "photo_upload_from_gallery_limited_access"

        // The tracker dispatch happens only when a trackable event is set; the Kafka event below
        // is always sent.
        trackingInput.trackableEvent?.let {
            trackerManager.dispatch(hashMapOf<String, String>().apply {
                put("event_type", it.name)
                put("action", action)
            })
        }
        kafkaTracker.track(Schema.schema_photo_upload , projectTracking.photoUploadDetails( action , medium = medium, eventRef = trackingInput.eventRef))
    }
}
