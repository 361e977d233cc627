/*
 * Receives camera results for the chat fragment. Only a found, non-null photo uri leads to work,
 * and that work, run in the fragment's lifecycle scope, repeats the size check, upload and media
 * send of ImageMessageCoroutine. Exceptions are recorded in Crashlytics.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import chatmedia.MediaMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import kotlinx.coroutines.launch
import mediafile.UriFileUtils

class PhotoCallback(
    private val fragment: RevampChatWindowFragment,
) : CameraIntentHelperCallback {
    /**
     * The failure, cancel and storage callbacks are no-ops, so this callback shows nothing for
     * them.
     */
    override fun onCouldNotTakePhoto() = Unit

    override fun onPhotoUriFound(
        dateCameraIntentStarted: java.util.Date?,
        rotateXDegrees: Int,
        contentUri: Uri?,
    ) {
        // A null uri ends the call quietly, just as onPhotoUriNotFound does.
        contentUri ?: return
        // Launching in lifecycleScope cancels the check, upload and send if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            // Images above the configured size limit are rejected before upload
            val photoSize = UriFileUtils.getFileSize(contentUri, fragment.requireContext()) ?: 0L
            if (photoSize > fragment.preferenceHelper.cometChatMedia.maxImageSizeBytes) {
                fragment.getChatWindowTracking().track(ChatWindowEvents.LARGE_IMAGE_REJECTED)
                RevampChatWindowFragment.showAlertPopupOf(
                    fragment,
                    "Oops!",
                    RevampChatWindowFragment.imageSizeMessageOf(fragment),
                )
                return@launch
            }

            val chatViewModel = RevampChatWindowFragment.chatViewModelOf(fragment)
            val message =
                MediaMessage(
                    fileName = UriFileUtils.getFileName(contentUri, fragment.requireContext()).orEmpty(),
                    text = RevampChatWindowFragment.uploadMediaFromUriBridge(fragment, contentUri).orEmpty(),
                    mediaType = "image",
                    imageUri = contentUri.toString(),
                )
            chatViewModel.sendMediaMessage(message)
        }
    }

    override fun onPhotoUriNotFound() = Unit

    override fun onCanceled() = Unit

    override fun onSdCardNotMounted() = Unit

    override fun deletePhotoWithUri(photoUri: Uri?) = Unit

    override fun logException(e: Exception) {
        FirebaseCrashlytics
            .getInstance()
            .recordException(e)
    }
}
