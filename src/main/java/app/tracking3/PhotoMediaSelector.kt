/*
 * Takes a camera photo or gallery selection through the shared media selection controller and
 * turns each result into upload entries. Each entry is saved as a pending photo in a background
 * coroutine, and the uploader service is then enqueued. Cancellations, clicks and triggered
 * uploads go to the photo event tracker, but only in experiment bucket B. Gallery uploads also
 * send a count event to both trackerManager and Kafka. The caller feeds activity results in
 * through reportResult, addGalleryPaths or addGalleryUris. eventListener must be assigned and
 * launch called before any result or request callback arrives.
 */
package app.tracking3

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import app.injection.preference.PhotoEventTracker
import app.mediaselection.MediaRequestListener
import app.mediaselection.MediaResultListener
import app.mediaselection.MediaSelectionController
import app.memberphoto.MemberPhotoRepository
import app.tracking2.TrackerManager
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.tracking.PhotoUploadCountTrackingFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.evvitix.helpers.file_access.presentation.controller.MediaSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.path.fileNameWithoutExtension
import permissions.PermissionHelper
import projecttracking.PhotoUploadEventDetails

/**
 * Wraps [MediaSelectionController] for taking a photo or selecting photos from the gallery and
 * queues the chosen photos for upload.
 *
 * The outcome of a selection started with [PhotoMediaSelector.launch] is reported to [eventListener].
 * The caller passes the results it receives back through [reportResult], [addGalleryPaths]
 * or [addGalleryUris].
 */
class PhotoMediaSelector(
    val context: Context,
    private val mediaSelectionController: MediaSelectionController,
    private val trackerManager: TrackerManager,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: PhotoUploadEventDetails,
    private val photoSaaSExp: ExperimentBucket,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val trackPhotoEvents : PhotoEventTracker,
) {

    /**
     * Read from the constant on every access; used as the selection cap in setup and restored by
     * restart.
     */
    val uploadLimit : Int
        get() = AppConstants.UPLOAD_PHOTO_LIMIT
    private val selectorName: String = "ZalvaraMediaSelector";

    /**
     * Must be assigned before the controller reports any result; reading it unassigned throws.
     */
    lateinit var eventListener: MediaSourceListener

    /**
     * Holds the registration-upload flag from the latest launch, which is the same value handed to
     * setup.
     */
    private var fromRegUpload: Boolean = false

    /**
     * Read by every tracking helper and by enqueueUploads, so launch must run before any of them.
     */
    lateinit var trackingInput: TrackingInput


    fun launch(
        permissionHelper: PermissionHelper,
        takePicture: ActivityResultLauncher<Uri>?,
        selectFromGallery: ActivityResultLauncher<Int>?,
        selectFromGalleryPartial: ActivityResultLauncher<Array<String>>?,
        trackingInput: TrackingInput,
        isFromRegUpload: Boolean = false,
    ) {
        mediaSelectionController.setup(
            permissionHelper,
            takePicture,
            selectFromGallery,
            selectFromGalleryPartial,
            uploadLimit,
            isFromRegUpload,
            context
        )

        this.fromRegUpload = isFromRegUpload
        this.trackingInput = trackingInput


        // Replaces any listener set by an earlier launch.
        mediaSelectionController.resultListener = object : MediaResultListener {
            override fun onImageCaptured(uri: Uri?) {
                // A non-null uri becomes a single entry built from its string form and false; a
                // null uri is handled after this block as a cancellation.
                uri?.let {

                    val uploadMediaList: ArrayList<CommonPhotoUploadPojo> = ArrayList()

                    uploadMediaList.add(
                        CommonPhotoUploadPojo(
                            uri.toString(),
                            false
                        )
                    )
                    Log.d(
                        selectorName,
                        "onPhotoUriFound: evtref - ${trackingInput.eventRef} evtloc- ${trackingInput.eventLoc}")

                    // The camera result goes straight to enqueueUploads, so no upload-count event
                    // is sent for it, unlike gallery results.
                    enqueueUploads(uploadMediaList, "Camera")
                    eventListener.onMediaSourceSelected(MediaSource.CAMERA)
                    // Returning here keeps a captured photo from also being reported as cancelled.
                    return
                }
                // Track for uri = null for ongoing upload event
                trackUploadEvent("upload_cancelled", "Camera")
                eventListener.onMediaSourceCancelled(MediaSource.CAMERA)
            }

            override fun onGalleryFilesSelected(selectedFilePaths: Array<String>?) {
                // Null and empty selections both log upload_cancelled for Gallery and tell the
                // listener the selection was cancelled.
                if (selectedFilePaths.isNullOrEmpty()) {
                    trackUploadEvent("upload_cancelled", "Gallery")
                    eventListener.onMediaSourceCancelled(MediaSource.GALLERY)
                    return
                }
                val uploadMediaList: ArrayList<CommonPhotoUploadPojo> = ArrayList()
                // Each path is split into a name and the full path; for example, "/dcim/a.jpg"
                // gives name "a" and path "/dcim/a.jpg".
                for (path in selectedFilePaths) {
                    uploadMediaList.add( CommonPhotoUploadPojo(
                        fileNameWithoutExtension(path),
                        path
                    ))
                }
                uploadPhotos(uploadMediaList ,  "Gallery", PhotoUploadCountTrackingFirebaseEvent.photos_upload_count_from_gallery)
                eventListener.onMediaSourceSelected(MediaSource.GALLERY)
            }

            override fun onMultipleUrisSelected(selectedFileUris: List<Uri>?) {
                if (selectedFileUris.isNullOrEmpty()) {
                    trackUploadEvent("upload_cancelled", "Gallery")
                    eventListener.onMediaSourceCancelled(MediaSource.GALLERY)
                    return
                }
                val uploadMediaList: ArrayList<CommonPhotoUploadPojo> = ArrayList()
                for (uri in selectedFileUris) {
                    // The name is the uri's last path segment, which may be null, and the path is
                    // the whole uri string.
                    uploadMediaList.add(CommonPhotoUploadPojo(uri.lastPathSegment  ,   uri.toString()))
                }
                // A separate count event marks selections that come through the limited-access uri
                // path.
                uploadPhotos(uploadMediaList ,  "Gallery", PhotoUploadCountTrackingFirebaseEvent.photos_upload_count_from_gallery_limited_access)
                eventListener.onMediaSourceSelected(MediaSource.GALLERY)
            }

        }

        // Each request is tracked twice: once by trackUploadEvent, which only acts in bucket B,
        // and once by trackClick.
        mediaSelectionController.requestListener = object : MediaRequestListener {
            override fun onCameraRequested() {
                trackUploadEvent("clicks", "Camera")
                trackClick(trackingInput.eventCamera,"Camera")
            }
            override fun onStorageRequested() {
                trackUploadEvent("clicks", "Gallery")
                trackClick(trackingInput.eventGallery,"Gallery")

            }
        }

    }

    fun clearSelection() {
        mediaSelectionController.requestCameraPermission()
    }

    // This has to be explicitly called by the user to notify the results.
    fun reportResult(success: Boolean) {
        mediaSelectionController.onCameraResult(success)
    }

    fun restart() {
        mediaSelectionController.maxSelectionLimit = uploadLimit
        mediaSelectionController.requestGalleryPermission()
    }

    fun addGalleryPaths(data: Array<String>?) {
        mediaSelectionController.onGalleryPathsResult(data)
    }

    fun addGalleryUris(data: List<Uri?>?) {
        mediaSelectionController.onGalleryUrisResult(data?.filterNotNull())
    }

    private fun trackUploadEvent(eventName: String, medium: String, fileCount : Int? = null){
        // Any bucket other than B sends nothing.
        if(photoSaaSExp== ExperimentBucket.B)
        {
            val mapOf = mapOf(
                "event_type" to eventName ,
                "event_ref" to trackingInput.eventRef,
                "event_loc" to trackingInput.eventLoc ,
                "medium" to medium,
                "file_count" to fileCount
            )

            // Removing the null file_count keeps the cast sound; for example, "clicks" without a
            // count sends four keys.
            @Suppress("UNCHECKED_CAST")
            trackPhotoEvents.invoke(mapOf.filterValues { it != null } as Map<String, Any>)
        }

    }


    /**
     * trackerManager receives only the event name as its action, while Kafka also gets the count,
     * the medium and eventRef.
     */
    private fun trackUploadCount( event: PhotoUploadCountTrackingFirebaseEvent  , count : Int , trackingMedium : String){
        trackerManager.dispatch(hashMapOf<String, String>().apply {
            put("event_type", "photos_upload_count")
            put("action", event.name)
        })
        kafkaTracker.track(
            schema = Schema.schema_photo_upload,
            payload = projectTracking.photoUploadCountDetails(event.name, count, trackingMedium, trackingInput.eventRef)
        )
    }

    fun uploadPhotos(
        list: ArrayList<CommonPhotoUploadPojo>,
        medium: String,
        event: PhotoUploadCountTrackingFirebaseEvent
    ) {
        // The count comes from the list size before the uploads are queued; for example, two
        // photos send count 2.
        trackUploadCount(event  , list.size , medium)
        enqueueUploads(list, medium)
    }

    private fun enqueueUploads(list: ArrayList<CommonPhotoUploadPojo>, source : String) {

        // Tracked right away with the list size, before the coroutine below has stored anything.
        trackUploadEvent("upload_triggered", source, list.size)

        // The coroutine runs in GlobalScope, so it is not tied to the caller's lifecycle. Photos
        // are added one at a time in list order.
        GlobalScope.launch {
            list.forEach { photo ->
                memberPhotoRepository.addPendingPhoto(UploadablePhoto(photo.path, source, trackingInput.eventRef, trackingInput.eventLoc))
            }

            // This runs once, after every photo in the list has been added.
            MemberPhotoUploaderService.enqueue(context)
        }
    }

    /**
     * The medium defaults to an empty string when not given.
     */
    fun trackClick(event : String, medium: String = "") {

        // trackerManager is only called when trackableEvent is set, but the Kafka event below is
        // always sent.
        trackingInput.trackableEvent?.let {
            trackerManager.dispatch(hashMapOf<String, String>().apply {
                put("event_type", it.name)
                put("action", event)
            })
        }

        kafkaTracker.track(
            schema = Schema.schema_photo_upload,
            payload = projectTracking.photoUploadDetails(event, medium = medium, eventRef = trackingInput.eventRef)
        )

    }


}
