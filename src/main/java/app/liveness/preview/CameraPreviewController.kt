/*
 * Shows a legacy Camera preview in a TextureView with a GraphicOverlay above it, driven by the
 * lifecycle owner's start and stop events. On start the views are re-added and openCamera opens
 * the first camera facing the requested side, stores its parameters and id, and installs the
 * surface listener. When the surface becomes available, configureCamera picks the preview size and
 * orientation, sizes the overlay and view, and commits parameters; only then do the preview and
 * face detection start. Face results are reduced to one trusted face or null and forwarded with
 * the orientation, and on stop the camera is released and cleared so later surface callbacks do
 * nothing.
 */
package app.liveness.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.camera.AutoFitTextureView
import co.quarofen.livenesscheck.camera.GraphicOverlay
import co.quarofen.livenesscheck.CaptureOptions
import co.quarofen.livenesscheck.FileStorage
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

class CameraPreviewController(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner,
        private val useBackCamera: Boolean,
        private val textureView: AutoFitTextureView,
        private val graphicOverlay: GraphicOverlay,
        private val rootLayout: ViewGroup,
        private val faceBoundListener: FaceBoundListener,
        private val cameraErrorListener: CameraErrorListener
) : LifecycleObserver {

    interface FaceBoundListener {
        fun onFaceUpdate(face: Camera.Face?, displayOrientation: Int)
        fun onFaceDetectionUnsupported()
    }

    interface CameraErrorListener {
        fun onError(errorMessage: String)
    }

    interface PhotoCaptureListener {
        fun onPhotoSaved(path: String)
        fun onPhotoError(errorMessage: String)
    }

    /**
     * Orders sizes by pixel area; the products are taken in Long so large sizes cannot overflow
     * Int, and signum turns the difference into -1, 0 or 1, e.g. 1920x1080 against 1280x720 gives
     * 1.
     */
    class SizeAreaComparator : Comparator<Camera.Size> {
        override fun compare(lhs: Camera.Size, rhs: Camera.Size): Int {
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }

    private val fileStorage = FileStorage(context)
    private var camera: Camera? = null
    /**
     * Set only in configureCamera; reading it earlier throws.
     */
    private lateinit var previewSize: Camera.Size
    private var cameraId: Int = 0
    /**
     * Degrees in 0..359 computed by configureCamera and sent with every face update.
     */
    private var displayOrientation: Int = 0
    /**
     * Parameters read at open time; edits to it reach the camera only when configureCamera assigns
     * it back at its end.
     */
    private var parameters: Camera.Parameters? = null

    /**
     * The first call uses 4:3, which falls back to 16:9. Preview sizes are landscape, so both
     * ratios are landscape. The recursion stops there, at most two levels deep. An empty list
     * throws at choices[0].
     */
    private fun chooseOptimalSize(choices: List<Camera.Size>, width: Int, height: Int): Camera.Size {
        val bigEnough = ArrayList<Camera.Size>()
        val desiredAspect = width.toFloat() / height
        val max_target_size = 2000

        for (option in choices) {
            // The ratio test is exact float equality, so 1600x1200 matches 4:3 (both divide to the
            // same float), while 2048x1536 matches but is cut by the width limit of 2000.
            if (option.width.toFloat() / option.height == desiredAspect && option.width < max_target_size) {
                bigEnough.add(option)
            }
        }

        // No exact match: retry with 16:9, then take the first supported size
        return if (bigEnough.size > 0) {
            Collections.max(bigEnough, SizeAreaComparator())
        } else {
            if (width == 4 && height == 3) {
                chooseOptimalSize(choices, 16, 9)
            } else if (width == 16 && height == 9) {
                choices[0]
            } else {
                // Any other ratio restarts the search from 4:3.
                chooseOptimalSize(choices, 4, 3)
            }
        }
    }

    /**
     * Only edits the parameters object, so it must run before configureCamera writes parameters
     * back to the camera.
     */
    private fun applyAutoFocus() {
        with(parameters) {
            val affectedFocusModes =
                this?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO)
            if (affectedFocusModes == true) {
                this?.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
    }

    /**
     * Returns null without calling the error listener when no camera faces the requested side; on
     * an exception it reports an error and returns null. The matching branch also sets parameters,
     * cameraId and the surface listener as side effects.
     */
    private fun openCamera(): Camera? {
        var thisCamera: Camera? = null
        try {
            val cameraInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()
            for (camIdx in 0 until cameraCount) {
                Camera.getCameraInfo(camIdx, cameraInfo)
                if (useBackCamera) {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        thisCamera = Camera.open(camIdx)
                        parameters = thisCamera?.parameters
                        cameraId = camIdx
                        textureView.surfaceTextureListener = surfaceTextureListener
                        break
                    }
                } else {
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        thisCamera = Camera.open(camIdx)
                        parameters = thisCamera?.parameters
                        cameraId = camIdx
                        textureView.surfaceTextureListener = surfaceTextureListener
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cameraErrorListener.onError("Error opening camera")
            return null
        }
        return thisCamera
    }

    fun configureCamera() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Requires openCamera to have succeeded; with null parameters this throws.
        val availableSizes = parameters!!.supportedPreviewSizes
        previewSize = chooseOptimalSize(availableSizes, 4, 3)

        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)

        val rotation = wm.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        // Front example: sensor 270, rotation 0 gives 270, then (360 - 270) % 360 = 90,
        // compensating for the mirrored front preview. Back example: sensor 90, rotation 90 gives
        // (90 - 90 + 360) % 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (cameraInfo.orientation + degrees) % 360
            displayOrientation = (360 - displayOrientation) % 360
        } else {  // back-facing
            displayOrientation = (cameraInfo.orientation - degrees + 360) % 360
        }

        camera?.setDisplayOrientation(displayOrientation)
        parameters?.setPreviewSize(previewSize.width, previewSize.height)
        // maxFaces is null only when parameters is null; zero also means no face detection.
        val maxFaces = if (parameters != null) parameters?.maxNumDetectedFaces else null

        if (maxFaces != null && maxFaces > 0) {
            camera?.faceDetectionListener = faceDetectionListener
        } else {
            faceBoundListener.onFaceDetectionUnsupported()
        }

        // Width and height are passed swapped, so a 1440x1080 preview is treated as 1080 wide by
        // 1440 high by both the overlay and the view.
        graphicOverlay.setPreviewWidth(previewSize.height)
        graphicOverlay.setPreviewHeight(previewSize.width)

        textureView.setAspectRatio(previewSize.height, previewSize.width)

        applyAutoFocus()

        // Preview size and focus mode take effect only here.
        camera?.parameters = parameters
    }

    /**
     * Saves what the TextureView currently shows, not a camera still, as JPEG at quality 90. Any
     * failure, including a null bitmap, is reported through onPhotoError instead of being thrown.
     */
    fun takePicture(fileName: String, photoCaptureListener: PhotoCaptureListener) {
        try {
            val photoFile = fileStorage.createFile(fileName, CaptureOptions.PHOTO)
            val bitmap = textureView.bitmap!!
            FileOutputStream(photoFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            bitmap.recycle()

            photoCaptureListener.onPhotoSaved(photoFile.absolutePath)
        } catch (ex: Exception) {
            photoCaptureListener.onPhotoError("Exception: " + ex.message)
            ex.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        // Removing and re-adding both views keeps the overlay last, so it draws above the preview.
        rootLayout.removeView(graphicOverlay)
        rootLayout.removeView(textureView)
        rootLayout.addView(textureView)
        rootLayout.addView(graphicOverlay)

        camera = openCamera()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Order matters: face detection and preview stop before release. Clearing camera makes the
        // surface listener skip configuration.
        try {
            camera?.stopFaceDetection()
            camera?.stopPreview()
            camera?.release()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
        camera = null
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // Does nothing while no camera is open; only IOException is caught here.
            val thisCamera = camera
            if (thisCamera != null) {
                try {
                    configureCamera()
                    textureView.surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)
                    thisCamera.setPreviewTexture(textureView.surfaceTexture)
                    thisCamera.startPreview()
                    // Face detection can only start once the preview is running.
                    if ((parameters?.maxNumDetectedFaces ?: 0) > 0) {
                        thisCamera.startFaceDetection()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    cameraErrorListener.onError(ex.message ?: "IO exception: message null")
                }
            }
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) = Unit

        // Returning true lets TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
    }

    private val faceDetectionListener = object : Camera.FaceDetectionListener {
        override fun onFaceDetection(faces: Array<out Camera.Face>?, camera: Camera?) {
            // Reports a face only when exactly one is found with score above 50 (scores run 1 to
            // 100). Otherwise null is sent, so several faces count as none.
            if (faces != null
                    && faces.count() == 1
                    && faces[0].score > 50) {
                faceBoundListener.onFaceUpdate(faces[0], displayOrientation)
            } else {
                faceBoundListener.onFaceUpdate(null, displayOrientation)
            }
        }
    }

    // Registered after the listeners above, since ON_START can be dispatched at once.
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
