/*
 * Bridges camera helper callbacks to the chat fragment. A found photo URI is handed to
 * SendPhotoMessage inside the fragment's lifecycle scope, exceptions are recorded to Crashlytics,
 * and every other outcome is ignored.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import kotlinx.coroutines.launch
import java.util.Date

class PhotoCallback internal constructor(private val fragment: ChatWindowFragmentV3) : CameraIntentHelperCallback {

    override fun onPhotoUriFound(dateCameraIntentStarted: Date?, rotateXDegrees: Int, contentUri: Uri?) {
        // A null URI sends nothing; lifecycleScope cancels the upload when the fragment's
        // lifecycle is destroyed.
        contentUri?.let {
            fragment.lifecycleScope.launch {
                SendPhotoMessage(it, fragment)()
            }
        }
    }

    override fun onPhotoUriNotFound() {
    }

    override fun deletePhotoWithUri(photoUri: Uri?) {
    }

    override fun onSdCardNotMounted() {
    }

    override fun onCouldNotTakePhoto() {
    }

    override fun onCanceled() {
    }

    override fun logException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
