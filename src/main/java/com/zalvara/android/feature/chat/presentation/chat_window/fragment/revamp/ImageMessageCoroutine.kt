/*
 * Sends a chosen image as a chat media message after a size check. A file over the limit is
 * tracked as rejected and shown in an alert popup, and nothing is sent. Any other file is
 * uploaded, wrapped with its file name and uri string, and handed to the chat view model.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import android.net.Uri
import chatmedia.MediaMessage
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import kotlinx.coroutines.CoroutineScope
import mediafile.UriFileUtils

internal class ImageMessageCoroutine(
    private val uri: Uri,
    private val fragment: RevampChatWindowFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Images above the configured size limit are rejected before upload
        val photoSize = UriFileUtils.getFileSize(uri, fragment.requireContext()) ?: 0L
        // The comparison is strict, so a file exactly at the limit is still sent.
        if (photoSize > fragment.preferenceHelper.cometChatMedia.maxImageSizeBytes) {
            fragment.getChatWindowTracking().track(ChatWindowEvents.LARGE_IMAGE_REJECTED)
            RevampChatWindowFragment.showAlertPopupOf(
                fragment,
                "Oops!",
                RevampChatWindowFragment.imageSizeMessageOf(fragment),
            )
            return
        }

        val chatViewModel = RevampChatWindowFragment.chatViewModelOf(fragment)
        val message =
            MediaMessage(
                text = RevampChatWindowFragment.uploadMediaFromUriBridge(fragment, uri).orEmpty(),
                fileName = UriFileUtils.getFileName(uri, fragment.requireContext()).orEmpty(),
                mediaType = "image",
                imageUri = uri.toString(),
            )
        chatViewModel.sendMediaMessage(message)
    }
}
