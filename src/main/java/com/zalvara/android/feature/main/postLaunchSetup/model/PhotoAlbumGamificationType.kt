/*
 * Kinds of photo album gamification, with NONE for when none applies.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

enum class PhotoAlbumGamificationType {
    PREMIUMISATION,
    PHOTO_UPLOAD,
    NONE
}
