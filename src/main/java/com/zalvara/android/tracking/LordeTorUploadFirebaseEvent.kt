/*
 * Lists contextual photo upload events: the prompt viewed, gallery or camera clicked, and the
 * camera, gallery or Facebook gallery source used.
 */
package com.zalvara.android.tracking

enum class LordeTorUploadFirebaseEvent {
    contextual_photo_upload_viewed,
    contextual_photo_upload_from_gallery_clicked,
    contextual_photo_upload_from_camera_clicked,
    contextual_photo_upload_camera,
    contextual_photo_upload_gallery,
    contextual_photo_upload_facebook_gallery
}
