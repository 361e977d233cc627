/*
 * Suspending contract for listing gallery albums and listing the photos of an album looked up by
 * name.
 */
package app.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

interface LocalGalleryDataSource {
    suspend fun getPhotosInAlbum(albumName: String): List<CommonPhotoUploadPojo>

    suspend fun getAlbums(): List<GalleryAlbum>
}
