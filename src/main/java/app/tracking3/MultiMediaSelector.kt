/*
 * Sets up the shared media selection controller for picking several gallery photos, capped by the
 * multi-upload limit, and reports each outcome to eventListener. launch installs a result listener
 * that treats a null or empty result as a cancellation and otherwise logs a photo event with the
 * file count before calling onMediaSourceSelected. The caller hands activity results to
 * addGalleryPaths, addGalleryUris or reportResult, which pass them to the controller.
 * eventListener must be assigned and launch called before any result arrives, because both
 * lateinit properties are read on that path.
 */
package app.tracking3

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.injection.preference.PhotoEventTracker
import app.mediaselection.MediaRequestListener
import app.mediaselection.MediaResultListener
import app.mediaselection.MediaSelectionController
import app.tracking2.TrackerManager
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import permissions.PermissionHelper
import projecttracking.PhotoUploadEventDetails

/**
 * Wraps [MediaSelectionController] for selecting multiple photos from the gallery.
 *
 * The outcome of a selection started with [MultiMediaSelector.launch] is reported to [eventListener].
 * The caller passes the results it receives back through [reportResult], [addGalleryPaths]
 * or [addGalleryUris].
 */
class MultiMediaSelector(
    private val context: Context,
    private val mediaSelectionController: MediaSelectionController,
    private val trackerManager: TrackerManager,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: PhotoUploadEventDetails,
    private val trackPhotoEvents : PhotoEventTracker,
) {

    /**
     * Read from the constant on every access; launch gives it to setup and restart gives it back
     * to the controller.
     */
    val multiUploadLimit: Int
        get() = AppConstants.UPLOAD_MULTIPLE_PHOTO_LIMIT
    private val selectorName: String = "ZalvaraMediaMultiSelector";

    /**
     * Must be assigned before any result callback fires; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventListener: MediaSourceListener

    /**
     * Assigned in launch and read by trackEvent for event_ref and event_loc, so tracking before
     * the first launch throws.
     */
    lateinit var trackingInput: TrackingInput


    fun launch(
        permissionHelper: PermissionHelper,
        takePicture: ActivityResultLauncher<Uri>?,
        selectFromGallery: ActivityResultLauncher<Int>?,
        selectFromGalleryPartial: ActivityResultLauncher<Array<String>>?,
        trackingInput: TrackingInput,
    ) {
        mediaSelectionController.setup(
            permissionHelper,
            takePicture,
            selectFromGallery,
            selectFromGalleryPartial,
            multiUploadLimit,
            context = context
        )

        this.trackingInput = trackingInput

        // Each launch replaces the previous listener, so only the latest launch receives results.
        mediaSelectionController.resultListener = object : MediaResultListener {
            override fun onImageCaptured(uri: Uri?) {
                // N/A for multi selection
            }

            override fun onGalleryFilesSelected(selectedFilePaths: Array<String>?) {
                // Null and empty are both treated as a cancellation, and nothing is tracked for
                // them.
                if (selectedFilePaths.isNullOrEmpty()) {
                    eventListener.onMediaSourceCancelled(MediaSource.GALLERY)
                    return
                }
                // file_count is the number of selected items; for example, three paths give
                // file_count 3 under the gallery event name.
                trackEvent(trackingInput.eventGallery, "Gallery", selectedFilePaths.size )
                eventListener.onMediaSourceSelected(MediaSource.GALLERY)
            }

            override fun onMultipleUrisSelected(selectedFileUris: List<Uri>?) {
                if (selectedFileUris.isNullOrEmpty()) {
                    eventListener.onMediaSourceCancelled(MediaSource.GALLERY)
                    return
                }
                trackEvent(trackingInput.eventGallery, "Gallery", selectedFileUris.size)
                eventListener.onMediaSourceSelected(MediaSource.GALLERY)
            }

        }

        mediaSelectionController.requestListener = object : MediaRequestListener {
            override fun onCameraRequested() {
            }

            override fun onStorageRequested() {
            }

        }

    }

    // This has to be explicitly called by the user to notify the results.
    fun reportResult(success: Boolean) {
        mediaSelectionController.onCameraResult(success)
    }

    fun restart() {
        // Puts the multi-upload limit back on the controller before asking for gallery access
        // again.
        mediaSelectionController.maxSelectionLimit = multiUploadLimit
        mediaSelectionController.requestGalleryPermission()
    }

    fun addGalleryPaths(data: Array<String>?) {
        mediaSelectionController.onGalleryPathsResult(data)
    }

    fun addGalleryUris(data: List<Uri?>?) {

        // Null entries are dropped before forwarding, while a null list stays null.
        mediaSelectionController.onGalleryUrisResult(data?.filterNotNull())
    }

    private fun trackEvent(eventName: String, medium: String, fileCount : Int? = null){
        val mapOf = mapOf(
            "event_type" to eventName ,
            "event_ref" to trackingInput.eventRef,
            "event_loc" to trackingInput.eventLoc ,
            "medium" to medium,
            "file_count" to fileCount
        )

        // Dropping the null file_count entry keeps this cast sound; a call without a count sends
        // four keys instead of five.
        @Suppress("UNCHECKED_CAST")
        trackPhotoEvents.invoke(mapOf.filterValues { it != null } as Map<String, Any>)

    }


}
