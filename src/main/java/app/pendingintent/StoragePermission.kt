package app.pendingintent

import android.Manifest
import android.os.Build

/** The runtime permission that reads the device's photos: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
class StoragePermission private constructor() {

    fun permission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    companion object {
        val instance = StoragePermission()
    }
}
