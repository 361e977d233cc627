/*
 * Enumerates add-photo-later tracking events: viewed, not now, add photo and skip, then the same
 * four with the _from_reg_upload_page1 suffix.
 */
package com.zalvara.android.tracking

enum class AddPhotosLaterFirebaseEvent {
    add_photo_later_viewed,
    add_photo_later_not_now,
    add_photo_later_add_photo,
    add_photo_later_skip,

    add_photo_later_viewed_from_reg_upload_page1,
    add_photo_later_not_now_from_reg_upload_page1,
    add_photo_later_add_photo_from_reg_upload_page1,
    add_photo_later_skip_from_reg_upload_page1


}
