package com.zalvara.android.feature.account_deletion.gallery

import com.zalvara.android.data.parcelable_object.GalleryAlbum

/** An album's tap in the gallery (in no file: written from LocalGalleryActivity): its photos are loaded. */
class AlbumClickListener(private val activity: LocalGalleryActivity) {
    fun onAlbumClick(album: GalleryAlbum) = activity.viewModel.loadAlbumPhotos(album.albumName)
}
