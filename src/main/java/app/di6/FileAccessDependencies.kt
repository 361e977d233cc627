/*
 * Exposes a PhotoUploadLauncher through getFileAccessSubcomponent, marked with the EmptyMarker
 * type.
 */
package app.di6

import app.di4.EmptyMarker
import photo.upload.launch.PhotoUploadLauncher

interface FileAccessDependencies : EmptyMarker {
    fun getFileAccessSubcomponent(): PhotoUploadLauncher
}
