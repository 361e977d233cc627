/*
 * Starts either a camera capture or a gallery album listing for a host activity. The camera path
 * builds a CameraIntentHelper whose callback sends the captured photo URI to UploadService and
 * then runs nextAction. The gallery path queries MediaStore on an AsyncTask and opens
 * GalleryActivity with one album per image bucket. eventRef and eventLoc are stored by each entry
 * call and read later, when the result arrives. A new call made before an earlier result comes
 * back therefore tags that earlier result with the newer values.
 */
package app.photo.capture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum
import com.zalvara.android.feature.photo.gallery.GalleryActivity
import com.zalvara.android.service.photo.UploadService
import com.zalvara.android.utils.photohelper.BitmapHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import java.util.Date

class CameraCaptureManager(
    private val activity: Activity,
    private val resultListener: ResultListener
) {
    /**
     * Stays null until the first startCameraCapture and is replaced on every call. getCameraHelper
     * returns whichever helper is current.
     */
    private var cameraHelper: CameraIntentHelper? = null
    private var frontCamera: Boolean = false
    /**
     * Runs only after a captured photo has been handed to UploadService. It does not run on any
     * failure path.
     */
    private var nextAction: ( () -> Unit)? = null
    private var eventRef: String? = ""
    private var eventLoc: String? = ""
    private var step = -1

    companion object {
        /**
         * Serves as the default for nextAction, so callers that pass nothing share one object that
         * does nothing.
         */
        private object NoOpAction : () -> Unit{
            override fun invoke() = Unit
        }
    }

    fun getCameraHelper(): CameraIntentHelper? {
        return cameraHelper
    }

    interface ResultListener {
        fun showMessage(msg: Int)
    }


    /**
     * ATTEMPT TO CAPTURE A PHOTO ON THE DEVICE, assuming eventRef and eventloc are available.
     */
    fun startCameraCapture(eventRef: String?, eventLoc: String?, openFrontCamera: Boolean, nextAction: () -> Unit = NoOpAction) {
        // State is assigned before the helper is created because the callback reads eventRef,
        // eventLoc and nextAction only when the photo result arrives.
        step = 0
        frontCamera = openFrontCamera
        this.eventRef = eventRef
        this.eventLoc = eventLoc
        this.nextAction = nextAction

        try {

            createCameraHelper()
            cameraHelper?.startCameraIntent(openFrontCamera)
        } catch (e: Exception) {
            // A failure to create the helper or start the intent is recorded and then swallowed.
            // The caller sees no message and nextAction does not run.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    fun openGallery(eventRef: String?, eventLoc: String?) {
        step = 2

        this.eventRef = eventRef
        this.eventLoc = eventLoc
        // The MediaStore query runs in doInBackground, and the gallery launch runs in
        // onPostExecute on the main thread.
        AlbumLoadTask().execute()
    }

    private fun createCameraHelper() {
        // Each failure callback is reduced to a string resource shown through resultListener.
        cameraHelper = CameraIntentHelper(activity, object : CameraIntentHelperCallback {
            override fun deletePhotoWithUri(photoUri: Uri) {
                BitmapHelper.deleteImageWithUriIfExists(photoUri, activity.applicationContext)
            }

            override fun onCanceled() {
                resultListener.showMessage(R.string.snackbar_myphoto_sdcard_not_mounted)
            }

            override fun logException(e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                resultListener.showMessage(R.string.snackbar_myphoto_something_wrong)
            }

            override fun onCouldNotTakePhoto() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }

            // The captured URI is sent as a single-item list. The extras pass eventRef and
            // eventLoc as they are when the photo arrives, not when the capture started.
            override fun onPhotoUriFound(dateCameraIntentStarted: Date, rotateXDegrees: Int, contentUri: Uri) {
                val photos = ArrayList<CommonPhotoUploadPojo>()
                photos.add(CommonPhotoUploadPojo(contentUri.toString(), false))
                //start upload service
                val intent = Intent(activity, UploadService::class.java)
                intent.putExtra("MySelectedPhotoList", photos)
                intent.putExtra("EVENT_REF", eventRef)
                intent.putExtra("EVENT_LOC", eventLoc)
                intent.putExtra("medium", "Camera")
                activity.startService(intent)
                nextAction?.invoke()
            }

            override fun onSdCardNotMounted() {
                resultListener.showMessage(R.string.snackbar_myphoto_sdcard_not_mounted)
            }

            override fun onPhotoUriNotFound() {
                resultListener.showMessage(R.string.snackbar_myphoto_could_not_take_photo)
            }
        })

    }

    /**
     * load the albums from gallery, one entry per bucket with its newest image
     */
    @SuppressLint("StaticFieldLeak", "InlinedApi")
    private inner class AlbumLoadTask : AsyncTask<String, String, ArrayList<GalleryAlbum>>() {

        override fun doInBackground(vararg params: String): ArrayList<GalleryAlbum> {
            try {
                // The column order matters, because the loop reads them through indexes 0, 1 and 2
                // of this array.
                val PROJECTION_BUCKET = arrayOf(
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns._ID)
                // Rows come sorted by DATE_ADDED in ascending order. Walking from the last row
                // backwards therefore visits images newest first, so the first row seen for each
                // bucket holds its newest image.
                val cursor = activity.applicationContext.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION_BUCKET,
                    null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_ADDED)
                // A null cursor yields an empty list, and the gallery still opens with no albums.
                if (cursor == null) {
                    return ArrayList()
                }
                // The row count is only an upper bound, since a bucket adds one entry no matter
                // how many images it has.
                val albumList = ArrayList<GalleryAlbum>(cursor.count)
                if (cursor.moveToLast()) {
                    val addedAlbum = HashSet<Long>()
                    do {
                        val albumId = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_BUCKET[0]))
                        val albumName = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION_BUCKET[1]))
                        val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION_BUCKET[2]))
                        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString()
                        // Example: bucket A has images added at times 1 and 3, and bucket B has
                        // one added at time 2. The walk visits A at 3 and adds it, then B at 2 and
                        // adds it, then A at 1 and skips it, giving [A with its time-3 image, B].
                        if (!addedAlbum.contains(albumId)) {
                            albumList.add(GalleryAlbum(albumName, imageUri))
                            addedAlbum.add(albumId)
                        }
                    } while (cursor.moveToPrevious())
                }
                cursor.close()
                return albumList
            } catch (e: Exception) {
                // Any exception during the query or the walk falls through to an empty album list.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

            return ArrayList()
        }

        /**
         * The gallery is started for a result so that its choice returns to the host activity, and
         * it receives the same event extras as the camera upload.
         */
        override fun onPostExecute(albumList: ArrayList<GalleryAlbum>) {
            super.onPostExecute(albumList)
            val galleryIntent = Intent(activity, GalleryActivity::class.java)
            galleryIntent.putExtra(GalleryActivity.albumListExtraKey, albumList)
            galleryIntent.putExtra("EVENT_REF", eventRef)
            galleryIntent.putExtra("EVENT_LOC", eventLoc)
            activity.startActivityForResult(galleryIntent, 1)
        }
    }
}
