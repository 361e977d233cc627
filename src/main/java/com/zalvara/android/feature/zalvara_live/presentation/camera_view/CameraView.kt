/*
 * Frame layout that shows a live CameraX preview inside the view bound from its camera preview
 * layout. startCamera asks for the process-wide camera provider asynchronously. Once the provider
 * is ready, bindCamera runs on the main thread and attaches a Preview use case to the layout's
 * preview surface. The camera is bound to the given lifecycle owner, so CameraX opens and closes
 * it as that lifecycle starts and stops. The front camera is used when present, otherwise the back
 * one, and binding errors go to Crashlytics instead of being thrown.
 */
package com.zalvara.android.feature.zalvara_live.presentation.camera_view

import android.content.Context
import android.util.AttributeSet
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.databinding.CameraPreviewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.evvitix.helpers.view.BaseFrameLayout

class CameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<CameraPreviewBinding>(context, attrs, defStyleAttr) {
    override fun getLayoutId(): Int {
        return R.layout.layout_camera_preview
    }

    fun startCamera(lifeCycleOwner: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture, lifeCycleOwner, this@CameraView) },
            ContextCompat.getMainExecutor(context)
        )
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        lifeCycleOwner: LifecycleOwner,
        cameraView: CameraView
    ) {
        // The listener runs only after the future has completed, so get() returns without
        // blocking.
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(cameraView.binding.preview.surfaceProvider)

        // Prefer the front camera, falling back to the back one
        var cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        if (!cameraProvider.hasCamera(cameraSelector)) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        }

        try {
            // Clears all use cases previously bound to the shared provider, so a repeated
            // startCamera replaces the preview rather than adding another.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifeCycleOwner, cameraSelector, preview)
        } catch (e: Exception) {
            // The exception is swallowed after recording, so the caller is not told that the
            // preview failed to start.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
}
