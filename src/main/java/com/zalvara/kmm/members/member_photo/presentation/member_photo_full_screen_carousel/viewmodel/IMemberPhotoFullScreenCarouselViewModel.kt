package com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel

/**
 * The full-screen photo carousel's words (in no file: written from MemberPhotoCarouselViewModel's events and UIState's
 * label): a message after a photo is deleted, and the label of the photo shown.
 */
interface IMemberPhotoFullScreenCarouselViewModel {
    enum class Label { ALBUM_PHOTO_DELETED }

    enum class PhotoLabel { AWAITING_APPROVAL, PROFILE_PICTURE, MAKE_PROFILE_PICTURE }
}
