/*
 * Defines what the gallery screen can show: an album list, one album's photos, a loading marker,
 * or an exit signal that closes the screen.
 */
package com.zalvara.android.feature.account_deletion.gallery

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.parcelable_object.GalleryAlbum

sealed class GalleryState {
    data class AlbumState(val albums: List<GalleryAlbum>) : GalleryState()
    data class PhotosState(val photos: List<CommonPhotoUploadPojo>) : GalleryState()
    object ExitState : GalleryState()
    object LoadingState2 : GalleryState()
}
