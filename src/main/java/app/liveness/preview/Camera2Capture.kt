/*
 * Runs a Camera2 preview tied to its owner's lifecycle. On start it creates two handler threads,
 * picks the front or back camera and its sizes, and opens the device as soon as the TextureView
 * surface exists; on stop it closes the device and quits the threads. After the device opens, the
 * state callback builds a capture session on the texture surface, plus an ImageReader surface when
 * a YUV listener is given, and sets a repeating auto-mode preview request. Reader frames and the
 * self-reposting preview-frame task both run on the frame thread. Photos are the texture view's
 * current bitmap saved as JPEG.
 */
package app.liveness.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.quarofen.livenesscheck.CaptureOptions
import co.quarofen.livenesscheck.FileStorage
import co.quarofen.livenesscheck.camera.AutoFitTextureView
import co.quarofen.livenesscheck.camera.GraphicOverlay
import java.io.FileOutputStream
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself with lifecycleOwner at construction, so start and stop follow ON_START and
 * ON_STOP. isBackCamera decides which lens setUpCameraOutputs takes, and a null yuvFramesListener
 * leaves the ImageReader out of the session entirely.
 */
class Camera2Capture(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val textureView: TextureView,
    graphicOverlay: GraphicOverlay,
    private val isBackCamera: Boolean,
    private var mPreviewFrameListener: ImageAvailableListener?,
    private val yuvFramesListener: PreviewStateListener?,
    private val errorListener: CameraStateListener
) : LifecycleObserver {

    /**
     * Gets the image straight from acquireNextImage. Nothing here closes it, and the reader holds
     * at most two images, so the implementer must close each image before more can be acquired.
     */
    interface PreviewStateListener {
        fun onYuvFrame(image: Image, sensorOrientation: Int)
    }

    /**
     * Receives short fixed messages for open, lock, session and access failures. Device errors
     * arrive on the camera background thread; failures in openCamera or setUpCameraOutputs arrive
     * on whichever thread called them.
     */
    interface CameraStateListener {
        fun onCameraError(message: String)
    }

    // Reposts itself so the listener keeps being called on the frame thread.
    private class PreviewFrameTask(
        private val frameListener: ImageAvailableListener?,
        textureView: TextureView,
        private val handler: Handler
    ) : Runnable {
        /**
         * After calling the listener it posts itself to the back of the same queue, so it keeps
         * running for as long as the frame thread lives. stopBackgroundThreads ends the loop by
         * clearing that queue.
         */
        override fun run() {
            frameListener?.onPreviewFrame()
            handler.post(this)
        }
    }

    /**
     * onPreviewFrame is not tied to real camera frames: it fires on every turn of the
     * PreviewFrameTask loop.
     */
    interface ImageAvailableListener {
        fun onPreviewFrame()
    }

    /**
     * takePicture reports through these on the calling thread. onPhotoError's argument is a
     * message starting with "Exception:", not a file path.
     */
    interface Camera2CaptureCallback {
        fun onPhotoCaptured(imagePath: String)
        fun onPhotoError(imagePath: String)
    }

    private var cameraManager: CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    init {
        // Rotation lookup tables; built but not read anywhere.
        val defaultOrientations = SparseIntArray()
        defaultOrientations.append(0, 90)
        defaultOrientations.append(1, 0)
        defaultOrientations.append(2, 270)
        defaultOrientations.append(3, 180)
        val inverseOrientations = SparseIntArray()
        inverseOrientations.append(0, 270)
        inverseOrientations.append(1, 180)
        inverseOrientations.append(2, 90)
        inverseOrientations.append(3, 0)
    }

    /**
     * Created, or closed and replaced, by setUpCameraOutputs only when yuvFramesListener is
     * non-null. createCameraPreviewSession reads it only under the same condition.
     */
    private lateinit var imageReader: ImageReader
    /**
     * The device, its state callback and the session callbacks and repeating request all use this
     * thread. It is built anew on each ON_START and quit on ON_STOP.
     */
    private lateinit var backgroundThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    /**
     * Runs ImageReader callbacks and the PreviewFrameTask loop, away from the camera control
     * thread.
     */
    private lateinit var backgroundFrameThread: HandlerThread
    private lateinit var backgroundFrameHandler: Handler

    /**
     * Holds the last matching id in cameraIdList order. If no camera matches, reading it in
     * openCamera throws UninitializedPropertyAccessException, a RuntimeException, which releases
     * the lock and is reported as a lock error.
     */
    private lateinit var cameraId: String
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Largest 4:3 output under 2000 pixels wide, with fallbacks. It sets the texture buffer size
     * and the view's aspect ratio.
     */
    private lateinit var previewSize: Size
    /**
     * Sensor rotation in degrees from the chosen camera's characteristics, passed along with every
     * YUV frame.
     */
    private var sensorOrientation: Int = 0
    private val fileStore: FileStorage = FileStorage(context)
    /**
     * Permits a single open/close at a time. openCamera takes it, onOpened, onDisconnected or
     * onError gives it back, and closeCamera holds it around the close, so a close waits for an open in
     * progress.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * True from a successful acquire in openCamera until the first releaseOpenLock. It pairs each
     * acquire with at most one release.
     */
    private val openLockHeld = AtomicBoolean(false)

    /**
     * Only the caller that flips the flag from true to false releases the permit. For example,
     * onDisconnected arriving after onOpened finds it false and releases nothing, so the semaphore
     * stays at one permit.
     */
    private fun releaseOpenLock() {
        if (openLockHeld.compareAndSet(true, false)) cameraOpenCloseLock.release()
    }

    /**
     * Installed by start only when the surface is not ready yet. It then does the same
     * setup-and-open steps that start would have done.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            setUpCameraOutputs()
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        // Returning true lets the TextureView release its SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    private val stateCallback = object : CameraDevice.StateCallback() {

        // Returns the lock before storing the device, so a waiting closeCamera can proceed once
        // the session is being built.
        override fun onOpened(cameraDevice: CameraDevice) {
            releaseOpenLock()
            this@Camera2Capture.cameraDevice = cameraDevice
            createCameraPreviewSession()
        }

        // Closes and clears the device without telling errorListener, unlike onError.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            releaseOpenLock()
            cameraDevice.close()
            this@Camera2Capture.cameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            releaseOpenLock()
            cameraDevice.close()
            this@Camera2Capture.cameraDevice = null

            errorListener.onCameraError("Camer state callback : onError")
        }

        // Fires once a close finishes, from closeCamera or from the callbacks above, and clears
        // the field again.
        override fun onClosed(camera: CameraDevice) {
            super.onClosed(camera)
            this@Camera2Capture.cameraDevice = null
        }
    }

    /**
     * Runs on the frame thread. It hands each newly queued image, still open, to the YUV listener
     * with the current sensorOrientation.
     */
    private val onImageAvailableListener =
        ImageReader.OnImageAvailableListener { reader ->

            val image = reader.acquireNextImage()

            yuvFramesListener?.onYuvFrame(image, sensorOrientation)

        }

    /**
     * Sits after every property initializer. If the owner is already started and addObserver
     * dispatches ON_START at once, start still finds stateCallback, the listeners and fileStore
     * built.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Collects sizes whose ratio equals width/height and returns the smallest by area. For
     * example, with 1920x1080, 1280x960 and 640x480 at 4:3, it keeps the last two and returns
     * 640x480. An empty choices array throws at choices[0].
     */
    private fun chooseSmallestSize(
        choices: Array<Size>,
        width: Int,
        height: Int
    ): Size {
        val bigEnough = ArrayList<Size>()
        for (option in choices) {
            // Exact float equality: a size matches only when its width/height rounds to the same
            // float as the requested ratio, as 1440x1080 and 640x480 do for 4:3.
            if (option.width.toFloat() / option.height == width.toFloat() / height) {
                bigEnough.add(option)
            }
        }
        return if (bigEnough.size > 0) {
            Collections.min(bigEnough, CompareSizesByArea())
        } else {
            // No size with this aspect ratio: try 16:9, then the first choice. Sizes are landscape.
            when {
                (width == 4 && height == 3) -> chooseSmallestSize(choices, 16, 9)
                (width == 16 && height == 9) -> choices[0]
                else -> chooseSmallestSize(choices, 4, 3)
            }
        }
    }


    /**
     * Clearing the queues first drops the reposting PreviewFrameTask and any pending callbacks
     * before quitSafely ends each looper. It requires startBackgroundThreads to have run, since
     * the handlers are lateinit.
     */
    private fun stopBackgroundThreads() {
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundThread.quitSafely()

        backgroundFrameHandler.removeCallbacksAndMessages(null)
        backgroundFrameThread.quitSafely()
    }

    /**
     * CONTROL_MODE_AUTO lets the device's auto-exposure, auto-focus and white-balance routines run
     * for the request. A null builder is skipped.
     */
    private fun setAutoControlMode(requestBuilder: CaptureRequest.Builder?) {
        requestBuilder?.set(
            CaptureRequest.CONTROL_MODE,
            CaptureRequest.CONTROL_MODE_AUTO
        )
    }

    /**
     * Same ratio match as chooseSmallestSize but keeps only widths under 2000 and returns the
     * largest area. With 2048x1536, 1920x1440 and 640x480 at 4:3, it returns 1920x1440. The
     * choices[0] fallback is not width-limited.
     */
    private fun chooseLargestSize(
        choices: Array<Size>,
        width: Int,
        height: Int
    ): Size {
        val bigEnough = ArrayList<Size>()
        for (option in choices) {
            if (option.width.toFloat() / option.height == width.toFloat() / height &&
                option.width < 2000
            ) {
                bigEnough.add(option)
            }
        }
        return if (bigEnough.size > 0) {
            Collections.max(bigEnough, CompareSizesByArea())
        } else {
            // No size with this aspect ratio: try 16:9, then the first choice. Sizes are landscape.
            when {
                (width == 4 && height == 3) -> chooseLargestSize(choices, 16, 9)
                (width == 16 && height == 9) -> choices[0]
                else -> chooseLargestSize(choices, 4, 3)
            }
        }
    }

    /**
     * acquire has no timeout, so a close during an open waits until a state callback returns the
     * permit. The session is closed before the device.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            closeCaptureSession()
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            errorListener.onCameraError("Camera error while trying to acquire lock")
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun closeCaptureSession() {
        captureSession?.close()
        captureSession = null
    }


    /**
     * Runs on the background thread from onOpened. It drops any earlier session, sizes the texture
     * buffer to previewSize, and builds a preview-template request. onConfigured stores the
     * session before updatePreview uses it.
     */
    private fun createCameraPreviewSession() {
        try {
            closeCaptureSession()
            val texture = textureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }
            val previewSurface = Surface(texture)

            previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder?.addTarget(previewSurface)

            if (yuvFramesListener != null) {
                // Every target of a request must be one of the session's outputs, so the reader
                // surface goes into both the request and the surface list.
                previewRequestBuilder?.addTarget(imageReader.surface)
                cameraDevice?.createCaptureSession(
                    listOf(previewSurface, imageReader.surface),
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            captureSession = session
                            updatePreview()
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                        }
                    },
                    backgroundHandler
                )
            } else {
                cameraDevice?.createCaptureSession(
                    listOf(previewSurface),
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            captureSession = session
                            updatePreview()
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                        }
                    },
                    backgroundHandler
                )
            }

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    /**
     * Builds fresh threads each time, because a quit HandlerThread cannot be restarted. It must
     * run before openCamera, which passes backgroundHandler to the camera.
     */
    private fun startBackgroundThreads() {
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)

        backgroundFrameThread = HandlerThread("CameraBackgroundFrame")
        backgroundFrameThread.start()
        backgroundFrameHandler = Handler(backgroundFrameThread.looper)
    }

    /**
     * Waits up to 2.5 seconds for the lock and keeps it after openCamera returns, until a state
     * callback releases it. A missing camera permission throws SecurityException, which the
     * RuntimeException clause catches, releasing the lock.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Tells a timeout, which holds no permit, apart from failures after the acquire, which
        // must give it back.
        var acquired = false
        try {
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            acquired = true
            openLockHeld.set(true)
            cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            if (acquired) releaseOpenLock()
            errorListener.onCameraError("Camera access exception")
        } catch (e: InterruptedException) {
            errorListener.onCameraError("Camera error while trying to acquire lock")
        } catch (e: RuntimeException) {
            if (acquired) releaseOpenLock()
            errorListener.onCameraError("Camera error while trying to acquire lock")
        }
    }

    /**
     * Threads come first because setUpCameraOutputs and openCamera use their handlers. The camera
     * opens now if the surface exists, otherwise when the listener fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun start() {
        startBackgroundThreads()

        if (textureView.isAvailable) {
            setUpCameraOutputs()
            openCamera()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * Closes the camera before quitting the threads that its close callbacks were given.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stop() {
        closeCamera()
        stopBackgroundThreads()
    }

    /**
     * Scans every camera and keeps those whose facing matches isBackCamera; other lens types are
     * skipped. The NullPointerException clause covers missing characteristics reached through !!.
     */
    private fun setUpCameraOutputs() {
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK && isBackCamera) {
                    val map =
                        characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]

                    sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!

                    previewSize =
                        chooseLargestSize(map!!.getOutputSizes(SurfaceTexture::class.java), 4, 3)

                    // The local previewSize feeds only the ImageReader and takes the smallest 4:3
                    // size. For example, YUV frames could be 640x480 while the texture shows
                    // 1920x1440.
                    val previewSize =
                        chooseSmallestSize(map.getOutputSizes(SurfaceTexture::class.java), 4, 3)

                    if (yuvFramesListener != null) {
                        if (::imageReader.isInitialized) imageReader.close()
                        imageReader = ImageReader.newInstance(
                            previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2
                        )
                        imageReader.setOnImageAvailableListener(
                            onImageAvailableListener,
                            backgroundFrameHandler
                        )
                    }

                    if (textureView is AutoFitTextureView) {
                        // Passes height before width, so a landscape 1920x1440 size gives the view
                        // a 1440:1920 ratio.
                        textureView.setAspectRatio(this.previewSize.height, this.previewSize.width)
                    }

                    this.cameraId = cameraId
                } else if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT && !isBackCamera) {
                    val map =
                        characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]

                    sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!

                    previewSize =
                        chooseLargestSize(map!!.getOutputSizes(SurfaceTexture::class.java), 4, 3)

                    val previewSize =
                        chooseSmallestSize(map.getOutputSizes(SurfaceTexture::class.java), 4, 3)

                    if (yuvFramesListener != null) {
                        if (::imageReader.isInitialized) imageReader.close()
                        imageReader = ImageReader.newInstance(
                            previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2
                        )
                        imageReader.setOnImageAvailableListener(
                            onImageAvailableListener,
                            backgroundFrameHandler
                        )
                    }

                    if (textureView is AutoFitTextureView) {
                        textureView.setAspectRatio(this.previewSize.height, this.previewSize.width)
                    }
                    this.cameraId = cameraId

                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: NullPointerException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    /**
     * Returns early once the device is gone. Each call posts a new PreviewFrameTask; tasks stop
     * only when stopBackgroundThreads clears the frame queue.
     */
    private fun updatePreview() {

        if (null == cameraDevice) return

        try {

            if (mPreviewFrameListener != null) {
                backgroundFrameHandler.post(
                    PreviewFrameTask(
                        mPreviewFrameListener,
                        textureView,
                        backgroundFrameHandler
                    )
                )
            }

            setAutoControlMode(previewRequestBuilder)

            // No per-frame capture callback is given. A null session, between close and
            // reconfiguration, makes this a no-op.
            captureSession?.setRepeatingRequest(previewRequestBuilder!!.build(), null, backgroundHandler)

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            errorListener.onCameraError("Camera access exception")
        }
    }

    fun takePicture(fileName: String, onCameraCaptureListener: Camera2CaptureCallback) {
        try {
            // The file is created and opened before the bitmap is read; any exception from these
            // steps reaches onPhotoError with its message.
            val imageFile = fileStore.createFile(fileName, CaptureOptions.PHOTO)

            val fOut = FileOutputStream(imageFile)
            // This saves what the TextureView currently shows, scaled to the view, not a separate
            // still capture. If the bitmap is null, the file is removed and an error is
            // reported.
            val b = textureView.bitmap
            if (b == null) {
                fOut.close()
                imageFile.delete()
                onCameraCaptureListener.onPhotoError("Exception: preview bitmap unavailable")
                return
            }
            // use closes the stream even if compress throws. JPEG quality is 90 out of 100.
            fOut.use {
                b.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }
            // Recycling frees the bitmap's pixel memory; the bitmap cannot be drawn afterwards.
            b?.recycle()

            onCameraCaptureListener.onPhotoCaptured(imageFile.absolutePath)

        } catch (e: Exception) {
            onCameraCaptureListener.onPhotoError("Exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Multiplies as Long so large areas cannot overflow Int, and signum reduces the difference to
     * -1, 0 or 1. For example, 1920x1440 (2,764,800) against 640x480 (307,200) gives 1.
     */
    class CompareSizesByArea : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            return java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            )
        }
    }
}
