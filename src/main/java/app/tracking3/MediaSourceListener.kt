package app.tracking3

import com.evvitix.helpers.file_access.presentation.controller.MediaSource

/**
 * Listener for notifying the results
 */
interface MediaSourceListener {

    /**
     * Photo is captured or gallery file selected
     */
    fun onMediaSourceSelected(source: MediaSource)

    /**
     * Camera snap or gallery file selection is cancelled by the user
     */
    fun onMediaSourceCancelled(source: MediaSource)
}
