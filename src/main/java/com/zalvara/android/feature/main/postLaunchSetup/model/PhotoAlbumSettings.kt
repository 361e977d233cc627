package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * The photo album settings of the config answers: the limited-feature message, the
 * gamification type and whether the album shows.
 */
data class PhotoAlbumSettings(
    @SerializedName("layer_message")
    val layerMessage: String?,
    @SerializedName("gamification_type")
    val gamificationType: String?,
    @SerializedName("show_photo_album")
    val showPhotoAlbum: Boolean
)
