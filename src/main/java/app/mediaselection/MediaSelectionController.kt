/*
 * Coordinates runtime permissions and activity-result launchers so a user can take a photo or pick
 * gallery images. setup must run before any other method, because it fills the lateinit helper and
 * context and registers this class as the helper's listener. Each request method asks for a
 * permission under its own code. When the helper reports a grant, onPermissionGranted notifies
 * requestListener and starts the matching launcher. Launcher results come back through the
 * on...Result methods, which pass them to resultListener.
 */
package app.mediaselection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import app.auth.di.FileRepository
import app.events2.ErrorCallback
import app.pendingintent.StoragePermission
import permissions.PermissionHelper

class MediaSelectionController(
    private val fileRepository: FileRepository,
    private val errorLogger: ErrorCallback,
) : PermissionHelper.PermissionsListener {

    private lateinit var permissionHelper: PermissionHelper
    /**
     * Set in onPermissionGranted just before the camera launches. A success result that arrives
     * before any camera grant throws UninitializedPropertyAccessException, which onCameraResult
     * catches and reports as a null capture.
     */
    private lateinit var imageUri: Uri
    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    private var galleryLauncher: ActivityResultLauncher<Int>? = null
    private var galleryPartialLauncher: ActivityResultLauncher<Array<String>>? = null
    private val TAG = "MediaSelectionControlle"
    private lateinit var context: Context
    /**
     * Passed as the input to galleryLauncher when the gallery opens.
     */
    var maxSelectionLimit = 0
    private var isFromRegUpload = false

    var resultListener: MediaResultListener? = null
    var requestListener: MediaRequestListener? = null

    fun setup(
        permissionHelper: PermissionHelper,
        takePicture: ActivityResultLauncher<Uri>?,
        selectFromGallery: ActivityResultLauncher<Int>?,
        selectFromGalleryPartial: ActivityResultLauncher<Array<String>>?,
        maxSelectionLimit: Int,
        isFromRegUpload: Boolean = false,
        context: Context
    ) {
        this.maxSelectionLimit = maxSelectionLimit
        this.permissionHelper = permissionHelper
        // Without this registration, grants never reach onPermissionGranted and neither launcher
        // ever starts.
        this.permissionHelper.setPermissionsListener(this)
        takePictureLauncher = takePicture
        galleryLauncher = selectFromGallery
        galleryPartialLauncher = selectFromGalleryPartial
        this.isFromRegUpload = isFromRegUpload
        this.context = context
    }

    fun requestCameraPermission() {
        // PHOTO_MEDIA_CODE makes the grant callback take the camera branch.
        permissionHelper.requestPermissions(arrayOf(Manifest.permission.CAMERA), PHOTO_MEDIA_CODE)
    }

    fun onCameraResult(success: Boolean) {
        if (success) {
            try {
                resultListener?.onImageCaptured(imageUri)
            } catch (exception: Exception) {
                resultListener?.onImageCaptured(null)
                exception.printStackTrace()
                errorLogger.onError(exception)
            }
        } else {
            resultListener?.onImageCaptured(null)
        }
    }

    fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Without full image access, ask for full or user-selected (partial) access
            when {
                // If full image access is already held, the request goes through the helper, so a
                // grant opens the gallery through onPermissionGranted.
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ) == PackageManager.PERMISSION_GRANTED -> {
                    permissionHelper.requestPermissions(
                        arrayOf(StoragePermission.instance.permission()),
                        GALLERY_MEDIA_CODE,
                    )
                }

                else -> {
                    // This launcher's result goes to its registering host, not to this class, so
                    // the gallery is not opened from here.
                    galleryPartialLauncher?.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        ),
                    )
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions: Array<String>

            permissions = arrayOf(StoragePermission.instance.permission())

            permissionHelper.requestPermissions(permissions, GALLERY_MEDIA_CODE)
        } else {
            permissionHelper.requestPermissions(
                arrayOf(StoragePermission.instance.permission()),
                GALLERY_MEDIA_CODE,
            )
        }
    }

    fun onGalleryPathsResult(data: Array<String>?) {
        StringBuilder().append("onGallerySelectedImagesResult: ").append(data)
        resultListener?.onGalleryFilesSelected(data)
    }

    fun onGalleryUrisResult(data: List<Uri>?) {
        resultListener?.onMultipleUrisSelected(data)
    }

    /**
     * Codes other than the two constants are ignored.
     */
    override fun onPermissionGranted(request_code: Int) {
        when (request_code) {
            PHOTO_MEDIA_CODE -> {
                requestListener?.onCameraRequested()
                // A fresh Uri is made for each capture and stored before launch, so onCameraResult
                // reports the file the camera wrote to.
                val photoUri = fileRepository.createImageUri()
                imageUri = photoUri
                takePictureLauncher?.launch(photoUri)
            }

            GALLERY_MEDIA_CODE -> {
                requestListener?.onStorageRequested()
                galleryLauncher?.launch(maxSelectionLimit)
            }
        }
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String?>, request_code: Int) {
    }

    companion object {
        /**
         * The two codes must differ, or onPermissionGranted cannot tell a camera grant from a
         * gallery grant.
         */
        private const val PHOTO_MEDIA_CODE = 100
        private const val GALLERY_MEDIA_CODE = 101
    }
}
