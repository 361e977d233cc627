/*
 * Names two gallery photo upload count events, one of them for uploads made with limited gallery
 * access.
 */
package com.zalvara.android.tracking

enum class PhotoUploadCountTrackingFirebaseEvent {
    photos_upload_count_from_gallery,
    photos_upload_count_from_gallery_limited_access
}
