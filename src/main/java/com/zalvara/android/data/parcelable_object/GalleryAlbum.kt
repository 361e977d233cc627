package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/**
 * One album of the device's gallery: its bucket's name and the content URI of its newest image,
 * as the gallery loaders build it; the album grid gets the list as a Serializable argument.
 */
data class GalleryAlbum(val albumName: String, val path: String) : Serializable
