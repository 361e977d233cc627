/*
 * Checks an image URI against the configured maximum image size. An oversized file is tracked and
 * shown an error dialog. Any other file is uploaded and sent as an image attachment that carries
 * both the uploaded URL and the local URI.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.net.Uri
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import files.FileUtils
import messaging.AttachmentMessage

/** Uploads a picked image and sends it as an image attachment, rejecting files above the size limit. */
internal class SendImageMessage(
    val uri: Uri,
    val fragment: ChatWindowFragmentV3
) {
    suspend operator fun invoke() {
        // An unknown size is treated as 0 bytes, so with a 5 MB limit it goes on to upload.
        val fileSize = FileUtils.getFileSize(uri, fragment.requireContext()) ?: 0L
        if (fileSize > fragment.preferenceHelper.getCometChatMedia().maxImageSizeBytes) {
            fragment.getTracker().track(ChatWindowEvents.LARGE_IMAGE_REJECTED)
            ChatWindowFragmentV3.showErrorDialog(
                fragment, "Oops!", ChatWindowFragmentV3.imageSizeErrorMessage(
                    fragment
                )
            )
            return
        }
        // A failed upload or an unknown file name still sends a message, with an empty string in
        // that field.
        fragment.sender.sendMessage(
            AttachmentMessage(
                url = ChatWindowFragmentV3.uploadImage(fragment, uri) ?: "",
                fileName = FileUtils.getFileName(uri, fragment.requireContext()) ?: "",
                attachmentType = "image",
                localUri = uri.toString()
            )
        )
    }
}
