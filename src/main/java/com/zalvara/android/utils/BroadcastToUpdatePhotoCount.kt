package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the app, on the local broadcast "update_photo_count", how many photos of an upload went up
 * out of how many were picked (no file names the action or keys: chosen here).
 */
class BroadcastToUpdatePhotoCount(private val context: Context) {
    var photoUploadedCount = 0
    var totalNoOfPhotos = 0

    fun sendBroadcast() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION)
            .putExtra("photoUploadedCount", photoUploadedCount)
            .putExtra("totalNoOfPhotos", totalNoOfPhotos))
    }

    companion object {
        const val ACTION = "update_photo_count"
    }
}
