package com.zalvara.android.utils.photohelper

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object CameraIntentHelper {

    /**
     * A new JPEG entry named fileName in the shared pictures, for a camera app to write its photo
     * into (MediaStore.EXTRA_OUTPUT); null when the media store can't make one.
     */
    @JvmStatic
    fun getImageUri(context: Context, fileName: String): Uri? =
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })
}
