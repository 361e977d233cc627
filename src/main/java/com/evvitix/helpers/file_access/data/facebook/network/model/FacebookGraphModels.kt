/*
 * Gson shapes of the Graph API's album list page and album photo page; a page's
 * paging.cursors.after is the key for requesting the next page.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

import com.google.gson.annotations.SerializedName

/** The Graph API's `me/albums` page (fields id, name, count, picture). */
data class DrareRexResponse(
    val data: List<FacebookAlbum> = emptyList(),
    val paging: Paging? = null
)

data class FacebookAlbum(
    val id: String,
    val name: String,
    val count: Long = 0L,
    val picture: Picture
)

data class Picture(val data: PictureData)

data class PictureData(val url: String)

/** The Graph API's `/{album}/photos` page (fields id, webp_images). */
data class FacebookAlbumImagesResponse(
    val data: List<Image> = emptyList(),
    val paging: Paging? = null
)

/**
 * One photo can come in several WebP sizes, each with its own source URL, height and width.
 */
data class Image(
    val id: String,
    @SerializedName("webp_images") val webpImages: List<WebpImage> = emptyList()
)

data class WebpImage(
    val source: String,
    val height: Int = 0,
    val width: Int = 0
)

/**
 * cursors is null when the page carries none.
 */
data class Paging(val cursors: Cursors? = null)

data class Cursors(
    val before: String? = null,
    val after: String? = null
)
