/*
 * Lists photo upload retry prompt events: viewed, retry chosen, and continue for now.
 */
package com.zalvara.android.tracking

enum class RetryPhotoUploadFirebaseEvent {
    photo_upload_retry_viewed,
    photo_upload_retry,
    photo_upload_continue_for_now
}
