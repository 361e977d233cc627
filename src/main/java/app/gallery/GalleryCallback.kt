/*
 * Callback that receives a LocalGalleryActivity when a gallery is requested.
 */
package app.gallery

import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity

interface GalleryCallback {
    fun onGalleryRequested(localGalleryActivity: LocalGalleryActivity)
}
