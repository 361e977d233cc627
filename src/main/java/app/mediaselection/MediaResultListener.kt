/*
 * Receives a captured photo, gallery paths or Uris; null means nothing came back.
 */
package app.mediaselection

import android.net.Uri

interface MediaResultListener {

    fun onImageCaptured(uri: Uri?)

    fun onGalleryFilesSelected(list: Array<String>?)

    fun onMultipleUrisSelected(list: List<Uri>?)
}
